/*
 * JAXB registry for the generated types of this service package; each method returns a new, empty
 * instance with no fields set.
 */
package https.ws_annuaireamc;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public Search createSearch() {
        return new Search();
    }

    public InputData createInputData() {
        return new InputData();
    }

    public SearchResponse createSearchResponse() {
        return new SearchResponse();
    }

    public OutputData createOutputData() {
        return new OutputData();
    }

    public Requete createRequete() {
        return new Requete();
    }

    public Adressage createAdressage() {
        return new Adressage();
    }

    public ArrayOfString createArrayOfString() {
        return new ArrayOfString();
    }

    public Typage createTypage() {
        return new Typage();
    }

    public Reponse createReponse() {
        return new Reponse();
    }

    public EtatDemande createEtatDemande() {
        return new EtatDemande();
    }

    public Resultat createResultat() {
        return new Resultat();
    }

    public ArrayOfResultat createArrayOfResultat() {
        return new ArrayOfResultat();
    }

}
