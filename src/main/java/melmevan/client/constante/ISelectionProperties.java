package melmevan.client.constante;

/**
 * Constantes des fichiers de selection (connexions et diagnostics).
 */
public interface ISelectionProperties {

	/**
	 * Etat d'une commande de diagnostic. Le niveau le plus bas est le plus grave : c'est lui qui
	 * l'emporte quand les etats sont fusionnes. Le nom de propriete est le suffixe de la cle des
	 * codes de la commande dans le fichier des diagnostics (diag.COMMANDE.abort=...).
	 */
	enum StatusDiag {
		ABORT("abort", 0), ERROR("error", 1), SKIPPED("skipped", 2), OK("ok", 3);

		private final String propName;
		private final int level;

		StatusDiag(String propName, int level) {
			this.propName = propName;
			this.level = level;
		}

		public String getPropName() {
			return propName;
		}

		public int getLevel() {
			return level;
		}
	}
}
