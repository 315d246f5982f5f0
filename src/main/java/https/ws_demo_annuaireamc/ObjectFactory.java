package https.ws_demo_annuaireamc;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the https.ws_demo_annuaireamc package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: https.ws_demo_annuaireamc
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Search }
     * 
     */
    public Search createSearch() {
        // Each factory method returns a fresh instance with every field null; nothing here sets
        // defaults, so required children must be filled before sending. @XmlSeeAlso on
        // R01ServicesPort brings this registry into the JAXB context. Removing a method can drop
        // its class from that context if nothing else reaches it.
        return new Search();
    }

    /**
     * Create an instance of {@link InputData }
     * 
     */
    public InputData createInputData() {
        // The new InputData has null requete, adressage and typage, which would be marshalled as
        // nil elements.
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
        // The new OutputData has all children null.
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
        return new Resultat();
    }

    /**
     * Create an instance of {@link ArrayOfResultat }
     * 
     */
    public ArrayOfResultat createArrayOfResultat() {
        // The item list is not created here; it appears on the first getItem call.
        return new ArrayOfResultat();
    }

}
