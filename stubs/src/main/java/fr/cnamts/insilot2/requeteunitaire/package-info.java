// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.cnamts.fr/INSiLot2/RequeteUnitaire", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package fr.cnamts.insilot2.requeteunitaire;
