package melmevan.ins.ini;

/**
 * Section [EXPORT_IDENTITE] du fichier ini INS (aucune clé n'y est lue par les services INS).
 */
public class SectionIdentite {
}
