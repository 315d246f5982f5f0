package melmevan.monitor.mail;

/**
 * Rapports de diagnostic envoyes par mail.
 */
public class DiagnosticCtrl {

	/**
	 * @return le sujet du mail du rapport : "Diagnostic id : etat"
	 */
	public static String createId(DiagnosticID diag) {
		return "Diagnostic " + diag.getId() + " : " + diag.getStatus();
	}
}
