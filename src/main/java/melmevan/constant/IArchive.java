package melmevan.constant;

/**
 * Constantes de l'archivage des factures et des lots.
 */
public interface IArchive {

	final static String ARCHIVE_IDLABO = "IDLabo";
	final static String ARCHIVE_NUMDOSSIER = "NumDossier";
	final static String ARCHIVE_NUMFACTURE = "NumFacture";
	final static String ARCHIVE_NUMLOT = "NumLot";

	/** facture archivee : son dossier et son numero */
	final static String[] BLOC_ARCHIVE_FACT = {
			ARCHIVE_IDLABO,
			ARCHIVE_NUMDOSSIER,
			ARCHIVE_NUMFACTURE};

	/** lot dont les lignes sont copiees dans l'archive */
	final static String[] BLOC_TRANS_COPY_ARCHIVE = {
			ARCHIVE_NUMLOT};
}
