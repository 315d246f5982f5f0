// Bouchon : classe generee (wsimport) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.webservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.TypeSecurity;
import org.w3._2005._08.addressing.AttributedURIType;

import fr.cnamts.insilot2.repunitaire.Resultat;
import fr.cnamts.insilot2.requeteunitaire.Requete;
import siram.bam.ctxbam.ContexteBAM;
import siram.lps.ctxlps.ContexteLPS;

/**
 * Service IDIR : verification d'un INS par les traits d'identite.
 */
@WebService(name = "IDIRService", targetNamespace = "http://www.cnamts.fr/webservice")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ fr.cnamts.insilot2.requeteunitaire.ObjectFactory.class, fr.cnamts.insilot2.repunitaire.ObjectFactory.class,
		siram.bam.ctxbam.ObjectFactory.class, siram.lps.ctxlps.ObjectFactory.class })
public interface IDIRService {

	@WebMethod(action = "urn:ServiceIdentiteCertifiee:1.0.0:verifierInsAvecTraitsIdentite")
	@WebResult(name = "ResultatUnitaire", targetNamespace = "http://www.cnamts.fr/INSiLot2/RepUnitaire", partName = "body")
	Resultat verifierInsAvecTraitsIdentite(
			@WebParam(name = "RequeteUnitaire", targetNamespace = "http://www.cnamts.fr/INSiLot2/RequeteUnitaire", partName = "body") Requete body,
			@WebParam(name = "Security", targetNamespace = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd", header = true, partName = "security") TypeSecurity security,
			@WebParam(name = "ContexteLPS", targetNamespace = "urn:siram:lps:ctxlps", header = true, partName = "contexteLPS") ContexteLPS contexteLPS,
			@WebParam(name = "MessageID", targetNamespace = "http://www.w3.org/2005/08/addressing", header = true, partName = "messageID") AttributedURIType messageID,
			@WebParam(name = "ContexteBAM", targetNamespace = "urn:siram:bam:ctxbam", header = true, partName = "contexteBAM") ContexteBAM contexteBAM)
			throws Erreur;
}
