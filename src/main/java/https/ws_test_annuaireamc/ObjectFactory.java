package https.ws_test_annuaireamc;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the https.ws_test_annuaireamc package. 
 * <p>An ObjectFactory allows you to programmatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: https.ws_test_annuaireamc
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Search }
     * 
     */
    public Search createSearch() {
        // Each factory method only calls the no-argument constructor, so the new object has every
        // field null and nothing is filled in or validated. Search and SearchResponse carry
        // @XmlRootElement and act as the request and response wrappers.
        return new Search();
    }

    /**
     * Create an instance of {@link InputData }
     * 
     */
    public InputData createInputData() {
        return new InputData();
    }

    /**
     * Create an instance of {@link SearchResponse }
     * 
     */
    public SearchResponse createSearchResponse() {
        return new SearchResponse();
    }

    /**
     * Create an instance of {@link OutputData }
     * 
     */
    public OutputData createOutputData() {
        return new OutputData();
    }

    /**
     * Create an instance of {@link Requete }
     * 
     */
    public Requete createRequete() {
        return new Requete();
    }

    /**
     * Create an instance of {@link Adressage }
     * 
     */
    public Adressage createAdressage() {
        return new Adressage();
    }

    /**
     * Create an instance of {@link ArrayOfString }
     * 
     */
    public ArrayOfString createArrayOfString() {
        // ArrayOfString is the list type held by Typage.typeAdresse.
        return new ArrayOfString();
    }

    /**
     * Create an instance of {@link Typage }
     * 
     */
    public Typage createTypage() {
        return new Typage();
    }

    /**
     * Create an instance of {@link Reponse }
     * 
     */
    public Reponse createReponse() {
        return new Reponse();
    }

    /**
     * Create an instance of {@link EtatDemande }
     * 
     */
    public EtatDemande createEtatDemande() {
        return new EtatDemande();
    }

    /**
     * Create an instance of {@link Resultat }
     * 
     */
    public Resultat createResultat() {
        // After creating a Resultat here, add it to a result list with getItem().add on
        // ArrayOfResultat, which has no setter.
        return new Resultat();
    }

    /**
     * Create an instance of {@link ArrayOfResultat }
     * 
     */
    public ArrayOfResultat createArrayOfResultat() {
        // A new ArrayOfResultat has no list until getItem is first called.
        return new ArrayOfResultat();
    }

}
