package melmevan.selamc.ini;

/**
 * Section [REQUETE_SELAMC] de selamc.ini (aucune clé lue).
 */
public class SectionRequeteSELAMC {
}
