package melmevan.filemanager.log.info;

/**
 * Contexte rattache a une entree de journal.
 */
public interface IContexteLogInfo {
}
