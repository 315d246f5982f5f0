package melmevan.util.requete.db;

/**
 * Noms de requetes communs (base de {@link IRequeteDb}).
 */
public interface IRequeteDbCommon {
}
