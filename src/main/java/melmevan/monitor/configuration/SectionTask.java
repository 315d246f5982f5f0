package melmevan.monitor.configuration;

/**
 * Section d'une tâche planifiée ([EXPORT_TASK] du fichier ini INS ; aucune clé n'y est lue par les
 * services INS).
 */
public class SectionTask {
}
