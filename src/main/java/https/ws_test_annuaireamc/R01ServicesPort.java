/*
 * Declares the SOAP client contract for one search operation. The JAX-WS proxy wraps the InputData
 * argument in a Search element named search, sends it with the given SOAPAction, and unwraps the
 * OutputData from the searchResult child of the SearchResponse it gets back.
 */
package https.ws_test_annuaireamc;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "R01ServicesPort", targetNamespace = "https://ws.test.annuaireamc.fr/")
@XmlSeeAlso({
    // Points the JAXB context at ObjectFactory so that every type it can create, including nested
    // ones such as Resultat, is known to the binding.
    ObjectFactory.class
})
public interface R01ServicesPort {


    /**
     * 
     * @param paramsObj
     * @return
     *     returns OutputData
     */
    @WebMethod(action = "https://ws.test.annuaireamc.fr/#search")
    @WebResult(name = "searchResult", targetNamespace = "")
    @RequestWrapper(localName = "search", targetNamespace = "https://ws.test.annuaireamc.fr/", className = "https.ws_test_annuaireamc.Search")
    @ResponseWrapper(localName = "searchResponse", targetNamespace = "https://ws.test.annuaireamc.fr/", className = "https.ws_test_annuaireamc.SearchResponse")
    public OutputData search(
        @WebParam(name = "paramsObj", targetNamespace = "")
        InputData paramsObj);

}
