/*
 * Declares the SOAP client contract for one search operation, where an InputData is sent wrapped
 * in a Search element and the OutputData comes back unwrapped from a SearchResponse element.
 */
package https.ws_demo_annuaireamc;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Listing ObjectFactory lets the JAXB context pick up every bound type in the package.
 */
@WebService(targetNamespace = "https://ws.demo.annuaireamc.fr/", name = "R01ServicesPort")
@XmlSeeAlso({ObjectFactory.class})
public interface R01ServicesPort {

    // The empty target namespaces put paramsObj and searchResult in no namespace inside their
    // wrapper elements.
    @WebResult(name = "searchResult", targetNamespace = "")
    @RequestWrapper(localName = "search", targetNamespace = "https://ws.demo.annuaireamc.fr/", className = "https.ws_demo_annuaireamc.Search")
    @WebMethod(action = "https://ws.demo.annuaireamc.fr/#search")
    @ResponseWrapper(localName = "searchResponse", targetNamespace = "https://ws.demo.annuaireamc.fr/", className = "https.ws_demo_annuaireamc.SearchResponse")
    public OutputData search(
        @WebParam(name = "paramsObj", targetNamespace = "")
        InputData paramsObj
    );
}
