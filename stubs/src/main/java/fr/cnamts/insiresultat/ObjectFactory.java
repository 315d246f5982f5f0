// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insiresultat;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _RESULTAT_QNAME = new QName("http://www.cnamts.fr/INSiResultat", "RESULTAT");

	@XmlElementDecl(namespace = "http://www.cnamts.fr/INSiResultat", name = "RESULTAT")
	public JAXBElement<Resultat> createRESULTAT(Resultat value) {
		return new JAXBElement<Resultat>(_RESULTAT_QNAME, Resultat.class, null, value);
	}
}
