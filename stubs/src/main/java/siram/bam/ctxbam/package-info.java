// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
@javax.xml.bind.annotation.XmlSchema(namespace = "urn:siram:bam:ctxbam", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package siram.bam.ctxbam;
