package melmevan.constant.csv;

/**
 * Constantes des tables csv : les noms ("csv:Nom") et les enumerations de colonnes
 * ({@link melmevan.table.IName}) annotees {@link melmevan.filemanager.annotation.Name}.
 */
public interface ICsvFile {
}
