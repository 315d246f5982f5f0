/*
 * Declares the single SOAP operation, search, which a JAX-WS proxy implements at runtime. The
 * InputData argument travels as the paramsObj child of a search wrapper element, and the
 * OutputData result is read from the searchResult child of searchResponse.
 */
package https.ws_annuaireamc;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "R01ServicesPort", targetNamespace = "https://ws.annuaireamc.fr/")
@XmlSeeAlso({
    // Pulling in ObjectFactory lets the binding see every generated type of the package.
    ObjectFactory.class
})
public interface R01ServicesPort {


    /**
     * 
     * @param paramsObj
     * @return
     *     returns https.ws_annuaireamc.OutputData
     */
    @WebMethod(action = "https://ws.annuaireamc.fr/#search")
    @WebResult(name = "searchResult", targetNamespace = "")
    @RequestWrapper(localName = "search", targetNamespace = "https://ws.annuaireamc.fr/", className = "https.ws_annuaireamc.Search")
    @ResponseWrapper(localName = "searchResponse", targetNamespace = "https://ws.annuaireamc.fr/", className = "https.ws_annuaireamc.SearchResponse")
    public OutputData search(
        @WebParam(name = "paramsObj", targetNamespace = "")
        InputData paramsObj);

}
