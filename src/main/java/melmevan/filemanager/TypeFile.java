package melmevan.filemanager;

/**
 * Nature du fichier en cause dans une erreur de fichier.
 */
public enum TypeFile {
	CVS, AUTRE
}
