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

import fr.cnamts.insirecsans.TraitsDIdentite;
import fr.cnamts.insirecvit.Beneficiaire;
import fr.cnamts.insiresultat.Resultat;
import siram.bam.ctxbam.ContexteBAM;
import siram.lps.ctxlps.ContexteLPS;

/**
 * Service ICIR : recherche de l'INS avec la carte Vitale ou par les traits d'identite.
 */
@WebService(name = "ICIRService", targetNamespace = "http://www.cnamts.fr/webservice")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ fr.cnamts.insirecvit.ObjectFactory.class, fr.cnamts.insirecsans.ObjectFactory.class,
		fr.cnamts.insiresultat.ObjectFactory.class, siram.bam.ctxbam.ObjectFactory.class,
		siram.lps.ctxlps.ObjectFactory.class })
public interface ICIRService {

	@WebMethod(action = "urn:ServiceIdentiteCertifiee:1.0.0:rechercherInsAvecCarteVitale")
	@WebResult(name = "RESULTAT", targetNamespace = "http://www.cnamts.fr/INSiResultat", partName = "body")
	Resultat rechercherInsAvecCarteVitale(
			@WebParam(name = "RECVITALE", targetNamespace = "http://www.cnamts.fr/INSiRecVit", partName = "body") Beneficiaire body,
			@WebParam(name = "Security", targetNamespace = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd", header = true, partName = "security") TypeSecurity security,
			@WebParam(name = "ContexteLPS", targetNamespace = "urn:siram:lps:ctxlps", header = true, partName = "contexteLPS") ContexteLPS contexteLPS,
			@WebParam(name = "MessageID", targetNamespace = "http://www.w3.org/2005/08/addressing", header = true, partName = "messageID") AttributedURIType messageID,
			@WebParam(name = "ContexteBAM", targetNamespace = "urn:siram:bam:ctxbam", header = true, partName = "contexteBAM") ContexteBAM contexteBAM)
			throws Erreur;

	@WebMethod(action = "urn:ServiceIdentiteCertifiee:1.0.0:rechercherInsAvecTraitsIdentite")
	@WebResult(name = "RESULTAT", targetNamespace = "http://www.cnamts.fr/INSiResultat", partName = "body")
	Resultat rechercherInsAvecTraitsIdentite(
			@WebParam(name = "RECSANSVITALE", targetNamespace = "http://www.cnamts.fr/INSiRecSans", partName = "body") TraitsDIdentite body,
			@WebParam(name = "Security", targetNamespace = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd", header = true, partName = "security") TypeSecurity security,
			@WebParam(name = "ContexteLPS", targetNamespace = "urn:siram:lps:ctxlps", header = true, partName = "contexteLPS") ContexteLPS contexteLPS,
			@WebParam(name = "MessageID", targetNamespace = "http://www.w3.org/2005/08/addressing", header = true, partName = "messageID") AttributedURIType messageID,
			@WebParam(name = "ContexteBAM", targetNamespace = "urn:siram:bam:ctxbam", header = true, partName = "contexteBAM") ContexteBAM contexteBAM)
			throws Erreur;
}
