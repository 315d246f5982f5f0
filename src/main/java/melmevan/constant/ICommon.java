package melmevan.constant;

/**
 * Interface commune des traitements de commandes.
 */
public interface ICommon {
}
