package melmevan.tlsi.crypto.constante;

/**
 * Erreurs de l'API cryptographique : leurs états sont ceux de l'énumération
 * melmevan.tlsi.constante.ITLSIErrorConstante._CRYPTO_ERROR (contexte CRYPTO du catalogue).
 */
public interface ICryptoErrorConstante {
}
