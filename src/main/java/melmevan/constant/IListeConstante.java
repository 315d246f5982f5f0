/*
 * Holds string constants only: a first group of labels such as "Nb. Lignes" and "Arguments
 * Obligatoires", then two groups of identifiers whose value is mostly the constant name written in
 * CamelCase, e.g. LOT_RESUME_PJ is "LotResumePJ". The interface has no methods or state, so its
 * constants are fixed at compile time and inlined wherever they are used.
 */
package melmevan.constant;

public interface IListeConstante
{
    final static String LISTE_NB_LIGNES = "Nb. Lignes";
    /**
     * The value contains the non-ASCII character ê, so the source must be compiled with the
     * encoding it was saved in, or the label will differ.
     */
    final static String LISTE_ENTETES = "Liste Entêtes";
    final static String LISTE_ARGUMENTS_FACULTATIFS = "Arguments Facultatifs";
    final static String LISTE_ARGUMENTS_OBLIGATOIRES = "Arguments Obligatoires";
    final static String LISTE_METHODE = "Methode";
    final static String LISTE_DESCRIPTION = "Description";
    /**
     * LISTE_NOM and LISTE_GROUPE_NOM both hold "Nom", so a map keyed by these strings cannot tell
     * them apart and a second put replaces the first.
     */
    final static String LISTE_NOM = "Nom";
    final static String LISTE_GROUPE_NUMERO = "Numero";
    final static String LISTE_GROUPE_NOM = "Nom";
    final static String LISTE_FONCTION_COMMANDE = "Commande";
    
    /**
     * Values in this group equal the constant names written in CamelCase, e.g. TRAITEMENT_SUIVI_TP
     * is "TraitementSuiviTP".
     */
    final static String LOG_OP = "LogOp";
    final static String DOSSIER_SEL_AMC = "DossierSelAMC";
    final static String SEL_AMC = "SelAMC";
    final static String TRAITEMENT_SUIVI_TP = "TraitementSuiviTP";
    final static String SUIVI_TP = "SuiviTP";
    final static String DOSSIER_INS = "DossierINS";
    final static String INS = "INS";
    final static String LIEU = "Lieu";
    final static String ADMIN_PJ = "AdminPJ";
    final static String ARCHIVE_CDROM = "ArchiveCDROM";
    final static String MESSAGE_SEH = "MessageSEH";
    final static String LOT_PJ = "LotPJ";
    final static String TRAITEMENT_FACTURE = "TraitementFacture";
    final static String ARCHIVE = "Archive";
    final static String LOG_MAIL = "LogMail";
    final static String LABO = "Labo";
    final static String MESSAGE = "Message";
    
    /**
     * Same naming rule continues, except TRAITEMENT_TARIF_AMO keeps its underscore in
     * "TraitementTarif_AMO".
     */
    final static String B2 = "B2";
    final static String LOT = "Lot";
    final static String FACTURE = "Facture";
    final static String CONVENTION = "Convention";
    final static String FORMULE_AMC = "FormuleAMC";
    final static String CONFIG = "Config";
    final static String TRAITEMENT_TARIF_AMO = "TraitementTarif_AMO";
    final static String LOT_RESUME_PJ = "LotResumePJ";
    final static String DOSS_PJ = "DossPJ";
    final static String MUT_AMC = "MutAMC";
    final static String AMO = "AMO";
    final static String TRAITEMENT_CODE_SITUATION = "TraitementCodeSituation"; //TraitementCodeSituation
    final static String CODE_SITUATION = "CodeSituation";
    final static String CODE_CONTEXTE = "CodeContexte";
    final static String CODE_CONDITION = "CodeCondition";
    final static String CODE_PRESTATION = "CodePrestation";
    final static String NABM = "NABM";
    final static String JOUR_FERIE = "JourFerie";
    final static String DOSSIER = "Dossier";
    final static String VITALE = "Vitale";
    final static String PS = "PS";
    
}
