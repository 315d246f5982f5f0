package melmevan.enums;

/**
 * Nature d'un message affiche a l'utilisateur.
 */
public enum NatureMessage {
	info, erreur
}
