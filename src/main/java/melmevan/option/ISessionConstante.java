package melmevan.option;

/**
 * Constantes de session de l'application, reprises par {@link IOptionConstante}.
 */
public interface ISessionConstante {

}
