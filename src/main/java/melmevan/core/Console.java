package melmevan.core;

import melmevan.core.property.MyProperties;
import melmevan.util.StringUtils;

import java.io.PrintStream;

/**
 * Console output helpers. Each category method picks one of three paths. __println skips empty
 * messages. __print writes without a newline. __printLevel chooses the stream by level. Some paths
 * are also gated by a debug flag.
 */
public class Console {
	public static final int LEVEL0 = 0;
	public static final int LEVEL1 = 1;
	public static final String CONSOLE_NAME = "Console.out";
	/**
	 * Read once when the class loads. Changing dbg or dbAll later has no effect on
	 * printFoncDocument, printValid or printValue. The getter-based methods, such as printArchive,
	 * read the flag again on every call.
	 */
	public static final boolean DEBUG = MyProperties.getPropertyDebug();
	/**
	 * Also a snapshot taken at class load, parsed from the dbAll text.
	 */
	public static final boolean DEBUG_ALL = StringUtils
			.parseBoolean(MyProperties.getPropertyDBALL());

	/**
	 * No newline and no emptiness check. PrintStream writes a null message as the text "null".
	 */
	protected static final void __print(Object message) {
		System.out.print(message);
	}

	/**
	 * Only LEVEL1 goes to System.err. Any other value, LEVEL0 or not, goes to System.out. Unlike
	 * __println, empty messages are still written here.
	 */
	protected static final void __printLevel(Object message, int level) {
		if (level == LEVEL1)
			System.err.println(message);
		else
			System.out.println(message);
	}

	/**
	 * Every "ln" category method ends here, so the empty-message rule applies to all of them.
	 */
	protected static final void __println(Object message) {
		// les messages vides ne sont pas affiches
		if (!StringUtils.isEmpty(StringUtils.cast(message)))
			System.out.println(message);
	}

	/**
	 * @return la sortie standard
	 */
	public static final PrintStream out() {
		// Returns System.out itself, so callers writing to it bypass the empty-message check.
		return System.out;
	}

	/**
	 * Affiche un message de creation ou modification d'acte dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printActe(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message si le debug est active, sur System.err pour le niveau
	 * LEVEL1.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printArchive(Object message, int level) {
		// Reads dbg on every call, so a runtime change takes effect here, unlike the DEBUG
		// constant.
		boolean debug = MyProperties.getPropertyDebug();
		if (debug)
			__printLevel(message, level);
	}

	/**
	 * Affiche un message AMC dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printAMC(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message AMO dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printAMO(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de recuperation des beneficiaires dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printBENE(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de calcul sans retour a la ligne.
	 * 
	 * @param message
	 *            le message a afficher
	 * 
	 */
	public static final void printCalcul(Object message) {
		// Leaves the line open. The caller is expected to finish it with printCalculln or another
		// println variant.
		__print(message);
	}

	/**
	 * Affiche le message avec retour a la ligne.
	 * 
	 * @param message
	 */
	public static final void printCalculln(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de calcul SMG sans retour a la ligne.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printCalculSMG(Object message) {
		// Delegates so that SMG output lands on the same line as pending printCalcul output.
		printCalcul(message);
	}

	/**
	 * Affiche un message de calcul SMG avec retour a la ligne.
	 * 
	 * @param message
	 */
	public static final void printCalculSMGln(Object message) {
		printCalculln(message);
	}

	/**
	 * Affiche un message de communication dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printCommunication(int message) {
		// The int is boxed to an Integer before the emptiness check.
		__println(message);
	}

	/**
	 * Affiche un message de communication dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printCommunication(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de completion dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printCompletion(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de l'outil console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printConsoleTool(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de verification de creation d'acte dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printCreationActe(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de l'interface avec la base de donnee dans la
	 * console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printDB(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message DocContainer dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printDocContainer(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message d'exception dans la console.
	 * 
	 * @param e
	 *            le message a afficher
	 */
	public static final void printException(final String e) {
		__println(e);
	}

	/**
	 * Affiche une exception dans la console avec le prefixe "Exception:".
	 * 
	 * @param e
	 *            l'exception a afficher
	 */
	public static final void printException(final Throwable e) {
		// The prefix keeps the line non-empty. The Throwable part is its toString(), which is the
		// class name plus the message.
		__println(new StringBuilder().append("Exception:").append(e).toString());
	}

	/**
	 * Affiche un message de calcul des montants facture sans retour a la
	 * ligne.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printFacture(Object message) {
		// No newline; printFactureln closes the line.
		__print(message);
	}

	/**
	 * Idem printFacture avec retour a la ligne.
	 */
	public static final void printFactureln(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de calcul Lot sans retour a la ligne.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printLot(Object message) {
		__print(message);
	}

	public static final void printLotln(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de calcul B2 sans retour a la ligne.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printB2(Object message) {
		__print(message);
	}

	public static final void printB2ln(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de fichier dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printFile(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message du gestionnaire de fonctionnalites document si le
	 * debug est active.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printFoncDocument(Object message) {
		// Uses the DEBUG snapshot, not a fresh property read.
		if (DEBUG)
			__println(message);
	}

	public static final void printFoncDossier(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de forcage des protocoles dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printForcage(Object message) {
		__println(message);
	}

	public static final void printGalss(Object message) {
		__println(message);
	}

	public static final void printSession(Object message) {
	}

	/**
	 * Affiche un message de gestion du labo dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printLabo(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de demarrage de modules si le debug de demarrage est
	 * active.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printLaunch(Object message) {
		// Reads dblaunch on each call. When dblaunch is unset it follows dbAll.
		boolean debug = MyProperties.getPropertyDebugLaunch();
		if (debug)
			__println(message);
	}

	/**
	 * Same dblaunch gate, with the stream chosen by level.
	 */
	public static final void printLaunch(Object message, int level) {
		boolean debug = MyProperties.getPropertyDebugLaunch();
		if (debug)
			__printLevel(message, level);
	}

	/**
	 * Not gated by dblaunch: always goes through __println.
	 */
	public static final void printLaunch_(Object message) {
		__println(message);
	}

	public static final void printList(Object message) {
		__println(message);
	}
	/**
	 * Affiche un message dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printMessage(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de manifeste si le debug du manifeste est active.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printManifest(Object message) {
		// dbmanifest is read on each call and defaults to the dbAll value.
		boolean debug = MyProperties.getPropertyDebugManifest();
		if (debug)
			__println(message);
	}

	/**
	 * Affiche un message de suivi des taches si le debug du moniteur est
	 * active.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printMonitor(Object message, int level) {
		// dbmonitor is read on each call and defaults to dbAll. LEVEL1 messages go to System.err.
		boolean debug = MyProperties.getPropertyDbgMonitor();
		if (debug)
			__printLevel(message, level);
	}

	/**
	 * Affiche un message sur la console.
	 * 
	 * @param message
	 *            le message
	 */
	public static final void printNABM(Object message) {
		// No newline; printNABMln closes the line.
		__print(message);
	}

	/**
	 * Affiche un message sur la console.
	 * 
	 * @param message
	 *            le message
	 */
	public static final void printNABMln(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message NGAP dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printNGAP(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de norme dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printNorme(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message d'option dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printOption(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message SSV dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printSSV(int message) {
		__println(message);
	}

	/**
	 * @param message
	 *            le message a afficher
	 */
	public static final void printSSV(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de demarrage dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printStart(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message STS dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printSTS(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message SRT dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printSRT(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de tache dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printTache(Object message) {
		__println(message);
	}

	public static final void printTaux(Object message) {
		// No newline; printTauxln closes the line.
		__print(message);
	}

	public static final void printTauxln(Object message) {
		__println(message);
	}

	public static final void printTest(int message) {
		__println(message);
	}

	/**
	 * Affiche un message de test dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printTest(Object message) {
		__println(message);
	}

	public static final void printUI(int message) {
		__println(message);
	}

	public static final void printUI(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de validation si le debug est active.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printValid(Object message) {
		// Uses the DEBUG snapshot taken at class load.
		if (DEBUG)
			__println(message);
	}

	/**
	 * Affiche un message dans la console pour du debug.
	 * 
	 * @param message
	 *            la valeur a afficher
	 */

	public static final void printValue(Object message) {
		// Uses the DEBUG snapshot taken at class load.
		if (DEBUG)
			__println(message);
	}

	/**
	 * Affiche un message Vitale dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printVitale(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message TLSI dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printTlsi(Object message) {
		__println(message);
	}

	public static final void printAssertion(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message XML dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printXML(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message SCOR dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printScor(Object message) {
		__println(message);
	}

	/**
	 * Affiche un message de suivi dans la console.
	 * 
	 * @param message
	 *            le message a afficher
	 */
	public static final void printSuivi(Object message) {
		__println(message);
	}

	public static final void printPrint(Object message) {
		__println(message);
	}
}
