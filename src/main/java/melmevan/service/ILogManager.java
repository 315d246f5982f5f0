package melmevan.service;

/**
 * Service des journaux de l'application.
 */
public interface ILogManager {
}
