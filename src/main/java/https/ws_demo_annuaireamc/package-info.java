/**
 * Sets the default XML namespace for all JAXB-mapped types in this package.
 */
@XmlSchema(namespace = "https://ws.demo.annuaireamc.fr/")
package https.ws_demo_annuaireamc;

import javax.xml.bind.annotation.XmlSchema;
