package melmevan.xml.bind;

import javax.xml.bind.JAXBElement;

/**
 * Fabrique de l'élément JAXB racine d'un type lié.
 */
public interface IJAXBElementFactory<V> {

	JAXBElement<V> createElement(V object);

	/**
	 * @return le chemin du contexte JAXB (package des classes liées)
	 */
	String getURI();

	/**
	 * @return l'URN de l'espace de noms (préfixé à la sérialisation)
	 */
	String getNameSpaceURN();
}
