package https.ws_annuaireamc;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps the list of Resultat entries returned in OutputData.resultats.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfResultat", propOrder = {
    "item"
})
public class ArrayOfResultat {

    // Stays null until getItem is first called. A null list and an empty list marshal the same
    // way.
    protected List<Resultat> item;

    /**
     * Gets the value of the item property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the item property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Resultat }
     * 
     * 
     */
    public List<Resultat> getItem() {
        // Lazy creation means getItem never returns null. Callers add through the returned live
        // list because there is no setter.
        if (item == null) {
            item = new ArrayList<Resultat>();
        }
        return this.item;
    }

}
