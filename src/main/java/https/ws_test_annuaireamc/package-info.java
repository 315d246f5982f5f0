/**
 * Declares the default XML namespace for the JAXB-mapped types in this package.
 */
@XmlSchema(namespace = "https://ws.test.annuaireamc.fr/")
package https.ws_test_annuaireamc;

import javax.xml.bind.annotation.XmlSchema;
