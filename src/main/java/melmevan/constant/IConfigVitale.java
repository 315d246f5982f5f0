package melmevan.constant;

/**
 * Configuration Vitale (jar vitale.config.jar et ses proprietes).
 */
public interface IConfigVitale {
}
