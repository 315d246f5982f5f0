package melmevan.tlsi.security.ini;

/**
 * Section [CERTIFICAT] du fichier ini INS (aucune clé n'y est lue par les services INS).
 */
public class SectionCertificat {
}
