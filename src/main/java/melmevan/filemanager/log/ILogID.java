package melmevan.filemanager.log;

/**
 * Identifiants des journaux (un fichier de log par identifiant).
 */
public interface ILogID {

	/** Journal du client de test (ClientTest) */
	LogID client = new LogID("client");

	/**
	 * Identifiant d'un journal : son nom donne le nom du fichier.
	 */
	public static class LogID {
		private final String name;

		public LogID(String name) {
			this.name = name;
		}

		public String getName() {
			return this.name;
		}

		/**
		 * @return l'identifiant du journal du module de ce nom
		 */
		public static LogID getLogOutModuleID(String module) {
			return new LogID(module);
		}

		@Override
		public String toString() {
			return this.name;
		}
	}
}
