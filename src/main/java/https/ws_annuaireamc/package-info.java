/**
 * Binds every JAXB type in this package to the service's XML namespace.
 */
@XmlSchema(namespace = "https://ws.annuaireamc.fr/")
package https.ws_annuaireamc;

import javax.xml.bind.annotation.XmlSchema;
