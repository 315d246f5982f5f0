/*
 * Builds and drives an SWT window for a client that sends commands and shows their replies.
 * runConnUI runs before the window exists and picks a connection name from the configuration. run
 * builds a shell with a menu bar, an outgoing label, an incoming label and a tab folder, then
 * pumps display events until the shell is disposed. Menu items hand work to selection adapters
 * bound to command factories taken from the client's command list. Replies come back from other
 * threads through showRetour, showRetour2, showTabs and the label setters, which reach the widgets
 * through syncExec. Those methods share lblIn, lblOut, tabFolder and the stream fields.
 */
package melmevan.client.ui;

import melmevan.SSVFunction.CSVDefinitionBloc;
import melmevan.client.config.ConfProperties;
import melmevan.client.constante.ISelectionProperties;
import melmevan.client.core.CommandFactory;
import melmevan.client.core.ListeCommand;
import melmevan.client.main.ClientTest;
import melmevan.client.main.IConnectionServerDisplay;
import melmevan.client.ui.lecteur.SelectionAdapterCommand;
import melmevan.client.ui.lecteur.SelectionAdapterCommandDiagnostic;
import melmevan.client.ui.lecteur.SelectionAdapterCommandLecteurDialog;
import melmevan.client.ui.lecteur.SelectionAdapterCommandMajCertificat;
import melmevan.constant.IConfigVitale;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.log.LogManager;
import melmevan.filemanager.log.info.LogInfo;
import melmevan.table.Table;
import melmevan.table.TableLocal;
import melmevan.table.util.FormatLigne;
import melmevan.ui.dialog.AboutDialog;
import melmevan.ui.dialog.DialogUtil;
import melmevan.ui.dialog.SelectionListDialog;
import melmevan.ui.dialog.SplashWait;
import melmevan.ui.log.LogListenerUI;
import melmevan.util.ByteArray;
import melmevan.util.IFormat;
import melmevan.util.LocateUtil;
import melmevan.util.jar.JarProperties;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

public class ConnectionServerDisplay implements ISelectionProperties, IConnectionServerDisplay {
	ClientTest connectionServer;
	OutputStream traceStream;
	OutputStream diagStream;
	/**
	 * Read once in the constructor from the connection parameters; it decides whether the Lecteur
	 * menu and the reader commands are built.
	 */
	boolean isMenuLecteur;
	/**
	 * Prefix of the incoming label; showRetour and showRetour2 append the reply count after it.
	 */
	public static final String RECU = new String("Reçu :");
	/**
	 * At most one wait window is tracked; openSplashWait closes the previous one before replacing
	 * it.
	 */
	SplashWait splashwait;

	public ConnectionServerDisplay(ClientTest connectionServer, String titre) {
		this.connectionServer = connectionServer;
		this.titre = titre;
		isMenuLecteur = connectionServer.getConnparams().isLecteur();
	}

	/**
	 * Returns 256 when no connection is configured, and 32 when exactly one exists, whose name is
	 * stored without showing a dialog. Otherwise it returns whatever the selection dialog returns.
	 * The caller must interpret these codes.
	 */
	public static int runConnUI(ConfProperties conn, ClientTest.ConnectionParams params) {
		Set<String> lstConn = conn.getConnectionNames();
		if (lstConn.size() == 0) {
			return 256;
		}
		if (lstConn.size() == 1) {
			params.setConnectionName(lstConn.iterator().next());
			return 32;
		}
		// Passed unchanged as the dialog's style bits.
		int STYLE_W = 65776;
		SelectionListDialog selection = new SelectionListDialog("Selection de la configuration", STYLE_W);
		IFormat FORMAT1 = new FormatLigne("Configuration").addRef("Configuration");
		IFormat FORMAT2 = new FormatLigne("Description").addRef("Description");

		List<IFormat> lst = Arrays.asList(FORMAT1, FORMAT2);
		// Rows follow the iteration order of the connection names, and the selected row index is
		// read back from this same table, so column 0 of that row is the chosen name.
		Table<?> tr = new TableLocal<>("Configuration", "Description");
		for (String name : conn.getConnectionNames()) {
			tr.createLine(name, conn.getConnectionDescription(name));
		}
		selection.setList(tr.getLignes(), lst);
		int r = selection.open();
		// Only result 1 stores a name; any other result leaves params untouched and is returned as
		// is.
		if (r == 1) {
			String name = tr.getValueString(selection.getSelectionItem(), 0);
			params.setConnectionName(name);
		}
		return r;
	}

	@Override
	public void initLog() {
		logListenerUI = new LogListenerUI(this);
		LogManager.systemListener(logListenerUI);
		LogManager.getInstance().addListener(logListenerUI);
	}

	public OutputStream getTraceStream() {
		return traceStream;
	}

	public OutputStream getDiagStream() {
		return diagStream;
	}

	/**
	 * Nulls lblIn before closing the connection. Later showError calls from other threads then
	 * return early instead of writing to a label that is being disposed.
	 */
	class CloseConnectionListener implements Listener {

		@Override
		public void handleEvent(Event event) {
			if (connectionServer != null) {
				lblIn = null;
				connectionServer.close();
			}
		}
	}

	@Override
	public void run() throws ExceptionMelmevan {
		Display display = Display.getDefault();
		Shell shell = new Shell();
		shell.setMinimumSize(450, 300);
		shell.setSize(600, 450);
		shell.setText(titre);
		shell.setLayout(new FormLayout());
		shell.addListener(SWT.Close, new CloseConnectionListener());

		createMenu(shell);

		lblOut = new Label(shell, SWT.BORDER);
		lblOut.setText("Envoi :");
		FormData fd_lblOut = new FormData();
		// lblOut is pinned to the top, lblIn sits below it, and the tab folder fills the rest of
		// the window with 10-pixel margins.
		fd_lblOut.top = new FormAttachment(0, 5);
		fd_lblOut.right = new FormAttachment(100, -10);
		fd_lblOut.left = new FormAttachment(0, 10);
		lblOut.setLayoutData(fd_lblOut);
		lblOut.setBackground(DialogUtil.getColor(DialogUtil.BLANC));
		lblOut.pack();
		lblIn = new Label(shell, SWT.BORDER);
		lblIn.setText(RECU);
		FormData fd_lblIn = new FormData();
		fd_lblIn.top = new FormAttachment(lblOut, 5);
		fd_lblIn.right = new FormAttachment(100, -10);
		fd_lblIn.left = new FormAttachment(0, 10);
		lblIn.setLayoutData(fd_lblIn);

		lblIn.setBackground(DialogUtil.getColor(DialogUtil.BLANC));
		lblIn.pack();
		tabFolder = new TabFolder(shell, SWT.NONE);
		FormData fd_text = new FormData();
		fd_text.top = new FormAttachment(lblIn, 10);
		fd_text.bottom = new FormAttachment(100, -10);
		fd_text.left = new FormAttachment(0, 10);
		fd_text.right = new FormAttachment(100, -10);
		tabFolder.setLayoutData(fd_text);
		// The stream returned here is discarded; traceStream is only assigned by showTabs.
		createTrace();
		shell.open();
		shell.layout();
		// Standard SWT loop: dispatch pending events, or sleep until one arrives.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	/**
	 * Top-level menus are added in this order: Fichier, Lecteur (reader mode only), Commande,
	 * Diagnostic, Aide.
	 */
	void createMenu(Shell shell) {
		Menu menu = new Menu(shell, SWT.BAR);
		shell.setMenuBar(menu);

		MenuItem mntmNewSubmenu = new MenuItem(menu, SWT.CASCADE);
		mntmNewSubmenu.setText("Fichier");

		Menu menu_1 = new Menu(mntmNewSubmenu);
		mntmNewSubmenu.setMenu(menu_1);

		menuFichier(shell, menu_1);

		if (isMenuLecteur) {
			// Sélection Lecteur

			MenuItem mntmSel = new MenuItem(menu, SWT.CASCADE);
			mntmSel.setText("Lecteur");

			Menu menu_Sel = new Menu(mntmSel);
			mntmSel.setMenu(menu_Sel);

			subMenuSelectionLecteur(mntmSel);
		}

		MenuItem mntmCommande_1 = new MenuItem(menu, SWT.CASCADE);
		mntmCommande_1.setText("Commande");

		Menu menu_2 = new Menu(mntmCommande_1);
		mntmCommande_1.setMenu(menu_2);

		ListeCommand lstCommand = connectionServer.getListeCommand();
		if (isMenuLecteur) {
			menuCommandeLecteur(menu_2, lstCommand);
			new MenuItem(menu_2, SWT.SEPARATOR);

			// The MenuSV helper adds its own entries into the same Commande menu, using the shell
			// and connection given here.
			MenuSV menuSV = new MenuSV(shell, connectionServer);
			menuSV.menuSSV(menu_2, lstCommand);

			new MenuItem(menu_2, SWT.SEPARATOR);
			// The STS entries are added only when the connection is not in Vitale mode.
			if (!connectionServer.isVitale()) {
				menuSV.menuSTS(menu_2, lstCommand);

				new MenuItem(menu_2, SWT.SEPARATOR);
			}
			menuNewLecteur(menu_2, lstCommand);

			new MenuItem(menu_2, SWT.SEPARATOR);
		}
		// Everything from here down is built in every mode, reader or not.
		MenuItem mntmCommandeGen = new MenuItem(menu_2, SWT.NONE);
		mntmCommandeGen.addSelectionListener(
				new SelectionAdapterCommand(connectionServer, lstCommand.getCommandFactory("SYSPROP")));
		mntmCommandeGen.setText("Informations générales...");

		new MenuItem(menu_2, SWT.SEPARATOR);

		MenuItem mntmCommande10 = new MenuItem(menu_2, SWT.NONE);
		mntmCommande10.addSelectionListener(new SelectionAdapterCommand2(connectionServer));
		mntmCommande10.setText("Entrer une Commande...");
		MenuItem mntmCommande11 = new MenuItem(menu_2, SWT.NONE);
		mntmCommande11.addSelectionListener(new SelectionAdapterCommandFile(connectionServer));
		mntmCommande11.setText("Commande depuis fichier...");

		// Diagnostic
		MenuItem mntmDiag = new MenuItem(menu, SWT.CASCADE);
		mntmDiag.setText("Diagnostic");

		Menu menu_Diag = new Menu(mntmDiag);
		mntmDiag.setMenu(menu_Diag);
		menuDiagnostic(menu_Diag);

		MenuItem mntmAide = new MenuItem(menu, SWT.CASCADE);
		mntmAide.setText("Aide");

		Menu menu_aide = new Menu(mntmAide);
		mntmAide.setMenu(menu_aide);
		menuAide(menu_aide);

	}

	/**
	 * Version and invoice encryption entries appear only outside Vitale mode, while the Cryptolib
	 * test always appears. The presence of the LECINSVITA factory gates all three INS entries,
	 * including the certificate list and the certificate import.
	 */
	private void menuNewLecteur(Menu menu_2, ListeCommand lstCommand) {
		if (!connectionServer.isVitale()) {
			MenuItem mntmCommande5 = new MenuItem(menu_2, SWT.NONE);
			mntmCommande5.addSelectionListener(
					new SelectionAdapterCommand(connectionServer, lstCommand.getCommandFactory("VERSION")));
			mntmCommande5.setText("Version lecteur...");
		}

		MenuItem mntmCommande6 = new MenuItem(menu_2, SWT.NONE);
		mntmCommande6.addSelectionListener(
				new SelectionAdapterCommand(connectionServer, lstCommand.getCommandFactory("TESTCRYPTOLIB")));
		mntmCommande6.setText("Test Cryptolib CPS...");

		if (!connectionServer.isVitale()) {
			new MenuItem(menu_2, SWT.SEPARATOR);

			MenuItem mntmCommande7 = new MenuItem(menu_2, SWT.NONE);
			mntmCommande7.addSelectionListener(
					new SelectionAdapterCommand(connectionServer, lstCommand.getCommandFactory("INFOCHIFFR")));
			mntmCommande7.setText("Chiffrement de la facture...");
		}

		new MenuItem(menu_2, SWT.SEPARATOR);
		CommandFactory cmdINSFactory = lstCommand.getCommandFactory("LECINSVITA");
		if (cmdINSFactory != null) {
			MenuItem mntmCommande_INS = new MenuItem(menu_2, SWT.NONE);
			// setEmptyPin(true) is chained because it returns the adapter that is then registered.
			mntmCommande_INS
					.addSelectionListener(new SelectionAdapterCommandLecteurDialog(this.connectionServer, cmdINSFactory)
							.setEmptyPin(true));
			mntmCommande_INS.setText("Recherche INS (Carte Vitale)");

			MenuItem mntmCommande8 = new MenuItem(menu_2, SWT.NONE);
			mntmCommande8.addSelectionListener(
					new SelectionAdapterCommand(connectionServer, lstCommand.getCommandFactory("RECHCERT")));
			mntmCommande8.setText("Liste des certificats (INSI) ...");

			MenuItem mntmCommande9 = new MenuItem(menu_2, SWT.NONE);
			mntmCommande9.addSelectionListener(
					new SelectionAdapterCommandMajCertificat(connectionServer, lstCommand.getCommandFactory("MAJCERT")));
			mntmCommande9.setText("Importer un certificat (INSI) ...");
		}
	}

	/**
	 * Inner class because it reads connectionServer. p stays empty unless the connection is in
	 * Vitale mode. Otherwise it holds only the keys with the about-box prefix, read from
	 * vitale.config.ui.properties inside vitale.config.jar.
	 */
	public class AProposLecteur implements IConfigVitale {

		Properties p = new Properties();

		/**
		 * Looks for vitale.config.jar under "lecteur", "." and "../lecteur" and returns the
		 * directory containing it. Falls back to "." when the found path does not exist or the
		 * lookup throws.
		 */
		private String getVitaleJarDir() {
			try {
				String loc = LocateUtil.findLocation("vitale.config.jar", "lecteur", ".", "../lecteur");
				File f = new File(loc);
				if (!f.exists()) {
					return ".";
				}
				return f.getParent();
			} catch (ExceptionMelmevan e) {
				e.printStackTrace();
			}
			return ".";
		}

		/**
		 * Loading is skipped outside Vitale mode, so the about box then gets an empty property
		 * set.
		 */
		public AProposLecteur() {
			if (connectionServer.isVitale()) {
				JarProperties jarProp = new JarProperties(p);
				JarProperties.FilterJarProperties filterPropApropos = jarProp.createFilter("vitale.config.ui.apropos.");
				jarProp.loadProperties(getVitaleJarDir(), "vitale.config.jar", "vitale.config.ui.properties",
						filterPropApropos);
			}
		}

		/**
		 * Uses the same prefix as the load filter so the dialog finds the keys that were kept.
		 */
		public AboutDialog.AProposProperties getAProposProperties() {
			return new AboutDialog.AProposProperties("vitale.config.ui.apropos.", p);
		}
	}
	/**
	 * The about dialog is built on a temporary shell that is disposed in finally, even if building
	 * or opening the dialog throws.
	 */
	private void menuAide(Menu menu_aide) {
		MenuItem mntmApropos = new MenuItem(menu_aide, SWT.CASCADE);
		mntmApropos.setText("A propos...");
		mntmApropos.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				Shell shell = new Shell();
				try {
					AboutDialog dlg = new AboutDialog(shell, getToolName());
					AProposLecteur aProposLecteur = new AProposLecteur();
					dlg.updateVersion(aProposLecteur.getAProposProperties());
					dlg.open();
				} finally {
					shell.dispose();
				}
			}
		});

	}

	/**
	 * A reader-mode Vitale connection gives "Diagnostic Lecture Vitale" and a reader-mode
	 * non-Vitale one gives "Diagnostic Lecteurs". Outside reader mode the result is always "Outil
	 * de diagnostic", whatever the Vitale flag.
	 */
	private String getToolName() {
		String libelleLecteur = connectionServer.isVitale() ? "Diagnostic Lecture Vitale" : "Diagnostic Lecteurs";
		return connectionServer.getConnparams().isLecteur() ? libelleLecteur : "Outil de diagnostic";
	}

	private void menuDiagnostic(Menu menu_Diag) {
		MenuItem mntmCommandeDiag = new MenuItem(menu_Diag, SWT.CASCADE);
		mntmCommandeDiag.setText("Lancer un diagnostic...");
		subMenuCommandeDiag(mntmCommandeDiag);

		MenuItem mntmCommandeRapport = new MenuItem(menu_Diag, SWT.CASCADE);
		mntmCommandeRapport.setText("Paramètres...");
		mntmCommandeRapport.addSelectionListener(new SelectionAdapterReport(connectionServer));

	}

	/**
	 * The log viewer receives logListenerUI as it is at menu-build time, so initLog has to have
	 * run first.
	 */
	private void menuFichier(Shell shell, Menu menu_1) {
		MenuItem mntmConfiguration = new MenuItem(menu_1, SWT.NONE);
		mntmConfiguration.addSelectionListener(new SelectionAdapterShowIni(connectionServer.getClientIni()));
		mntmConfiguration.setText("Affichage de la Configuration...");

		MenuItem mntmShowLog = new MenuItem(menu_1, SWT.NONE);
		mntmShowLog.addSelectionListener(new SelectionAdapterShowLog(logListenerUI));
		mntmShowLog.setText("Affichage des Logs...");

		MenuItem mntmExit = new MenuItem(menu_1, SWT.NONE);
		mntmExit.addSelectionListener(new SelectionAdapterClose(shell));
		mntmExit.setText("Quitter");

	}

	/**
	 * The caller already checks isMenuLecteur, so this guard only matters for other callers.
	 */
	private void menuCommandeLecteur(Menu menu_2, ListeCommand lstCommand) {
		if (!isMenuLecteur) {
			return;
		}
		MenuItem mntmCommande6 = new MenuItem(menu_2, SWT.NONE);
		mntmCommande6.addSelectionListener(
				new SelectionAdapterCommand(connectionServer, lstCommand.getCommandFactory("LISLEC")));
		mntmCommande6.setText("Nombre de Lecteurs");

		MenuItem mntmCommande9 = new MenuItem(menu_2, SWT.NONE);
		mntmCommande9.addSelectionListener(
				new SelectionAdapterCommand(connectionServer, lstCommand.getCommandFactory("RECLEC")));
		mntmCommande9.setText("Rechercher les Lecteurs");
	}

	/**
	 * Adds one check item per reader and keeps them exclusive by hand. Selecting an item stores
	 * its 1-based number in connectionServer.defaultlecteur and unchecks every other item. array
	 * is sized from the first getNbLec read while the loop re-reads it, so the count must not
	 * change while the menu is built.
	 */
	private void subMenuSelectionLecteur(MenuItem mntmSelectionLecteur) {
		Menu menu_3 = new Menu(mntmSelectionLecteur);
		mntmSelectionLecteur.setMenu(menu_3);
		int nbLec = connectionServer.getNbLec();
		int maxItems = 10;
		array = new MenuItem[nbLec];
		Menu menu_4 = menu_3;
		for (int i = 1; i <= connectionServer.getNbLec(); i++) {
			// Above maxItems readers, group them into sub-menus of maxItems entries
			if (nbLec > maxItems) {
				if (i % maxItems == 1) {
					MenuItem mntmSel = new MenuItem(menu_3, SWT.CASCADE);
					mntmSel.setText(i + " - " + Math.min(i - 1 + maxItems, nbLec));

					menu_4 = new Menu(mntmSel);
					mntmSel.setMenu(menu_4);
				}
			}
			MenuItem mntmNewItem_2 = new MenuItem(menu_4, SWT.CHECK);
			array[i - 1] = mntmNewItem_2;
			mntmNewItem_2.setText("Lecteur " + i);
			final int n = i;
			mntmNewItem_2.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					connectionServer.defaultlecteur = n;
					// Clears every check mark first, then checks only the item that fired the
					// event, since SWT.CHECK items are not mutually exclusive.
					if (array != null) {
						for (MenuItem m : array) {
							m.setSelection(false);
						}
					}
					MenuItem mi = (MenuItem) e.widget;
					mi.setSelection(true);
				}
			});
		}
		// Only the check mark is set here; defaultlecteur is not written.
		if (array.length >= 1) {
			array[0].setSelection(true);
		}
	}

	/**
	 * Builds one entry per configured diagnostic, labelled "name:description". When getLstDiag
	 * returns null the submenu stays empty.
	 */
	private void subMenuCommandeDiag(MenuItem mntmSelectionDiag) {
		Menu menu_3 = new Menu(mntmSelectionDiag);
		mntmSelectionDiag.setMenu(menu_3);
		ConfProperties lstDiag = connectionServer.getLstDiag();
		if (lstDiag != null) {
			Set<String> lstNames = lstDiag.getDiagnosticNames();
			MenuItem[] items = new MenuItem[lstNames.size()];
			int i = 0;
			for (String name : lstNames) {
				ConfProperties.DiagnosticProperties diag = lstDiag.createSelectionDiag(name);
				String text = name + ":" + diag.getDiagnosticProp("description");
				MenuItem mntmNewItem_2 = new MenuItem(menu_3, SWT.NONE);
				items[i] = mntmNewItem_2;
				mntmNewItem_2.setText(text);
				mntmNewItem_2.addSelectionListener(new SelectionAdapterCommandDiagnostic(connectionServer, diag));
				i++;
			}
			return;
		}
	}

	/**
	 * Adds a "Trace :" tab holding a TraceView filled with 5-pixel margins, and returns an output
	 * stream created by that view. Must run on the UI thread.
	 */
	OutputStream createTrace() {
		TabItem tbtmTrace = new TabItem(tabFolder, SWT.NONE);
		tbtmTrace.setText("Trace :");
		TraceView traceView = new TraceView(tabFolder, 16);
		tbtmTrace.setControl(traceView);
		traceView.setLayout(new FormLayout());
		FormData fd_groupView = new FormData();
		fd_groupView.bottom = new FormAttachment(100, -5);
		fd_groupView.top = new FormAttachment(0, 5);
		fd_groupView.right = new FormAttachment(100, -5);
		fd_groupView.left = new FormAttachment(0, 5);
		traceView.setLayoutData(fd_groupView);
		return traceView.createOutputStream();
	}

	/**
	 * Same as createTrace but labels the tab "Diagnostic :"; showTabs stores its stream in
	 * diagStream.
	 */
	OutputStream createDiag() {
		TabItem tbtmTrace = new TabItem(tabFolder, SWT.NONE);
		tbtmTrace.setText("Diagnostic :");
		TraceView traceView = new TraceView(tabFolder, 16);
		tbtmTrace.setControl(traceView);
		traceView.setLayout(new FormLayout());
		FormData fd_groupView = new FormData();
		fd_groupView.bottom = new FormAttachment(100, -5);
		fd_groupView.top = new FormAttachment(0, 5);
		fd_groupView.right = new FormAttachment(100, -5);
		fd_groupView.left = new FormAttachment(0, 5);
		traceView.setLayoutData(fd_groupView);
		return traceView.createOutputStream();
	}

	/**
	 * Splits a reply on '|'. The first field becomes the tab title and is looked up as a block
	 * definition to get an id. If the lookup throws, the id stays 0 and the error is ignored. The
	 * view receives the id and every field, including the first. Must run on the UI thread, which
	 * is why callers wrap it in syncExec.
	 */
	void createGroup(ByteArray byteArray) throws ExceptionMelmevan {
		TabItem tbtmGroup = new TabItem(tabFolder, SWT.NONE);
		tbtmGroup.setText("Bloc :");
		GroupView groupView = new GroupView(tabFolder, 16);
		tbtmGroup.setControl(groupView);
		groupView.setLayout(new FormLayout());
		FormData fd_groupView = new FormData();
		fd_groupView.bottom = new FormAttachment(100, -5);
		fd_groupView.top = new FormAttachment(0, 5);
		fd_groupView.right = new FormAttachment(100, -5);
		fd_groupView.left = new FormAttachment(0, 5);
		groupView.setLayoutData(fd_groupView);
		ByteArray[] lst = byteArray.split((byte) '|');
		int id = 0;
		String s = lst[0].convertToString();
		try {
			id = CSVDefinitionBloc.getInstance().getBlock(s);
		} catch (Exception e) {
			ExceptionMelmevan.ignore(e, "Group");
		}
		tbtmGroup.setText(s);
		groupView.setText(id, lst);
	}

	@Override
	public void showError(final ByteArray retour) {
		if (lblIn == null) {
			return;
		}
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				if (lblIn != null) {
					lblIn.setText(retour.convertToString());
				}
			}
		});
	}

	public void setMessageBoxError(String string) {
		setMessageBox(string, "Erreur", SWT.ICON_ERROR | SWT.OK | SWT.APPLICATION_MODAL);

	}

	public void setMessageBoxInfo(String string) {
		setMessageBox(string, "Info", SWT.ICON_INFORMATION | SWT.OK | SWT.APPLICATION_MODAL);

	}

	public static void setMessageErr(String string) {
		setMessageBox(string, "Erreur", SWT.ICON_ERROR | SWT.OK | SWT.APPLICATION_MODAL);
	}

	/**
	 * Returns silently once the default display is disposed. syncExec blocks the caller until the
	 * box is dismissed, and the temporary parent shell is disposed even if opening the box throws.
	 */
	public static void setMessageBox(final String string, final String title, final int swt) {
		if (Display.getDefault().isDisposed()) {
			return;
		}
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				Shell shell = new Shell();
				try {
					MessageBox mb = new MessageBox(shell, swt);
					mb.setMessage(string);
					mb.setText(title);
					mb.open();
				} finally {
					shell.dispose();
				}
			}
		});
	}

	public boolean haveUI() {
		return true;
	}

	public void signalStop() {
	}

	/**
	 * show is a bit mask: 1 adds a trace tab, 4 a diagnostic tab and 2 a block tab built from bt,
	 * always in that order. For example show = 7 with clear set replaces all tabs with three new
	 * ones. When clear is set, every existing tab and its control are disposed first.
	 */
	public void showTabs(final int show, final boolean clear, final ByteArray bt) {
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				// Each tab's control is disposed with its tab (a detached control stays shown on GTK).
				if (clear) {
					for (TabItem ti : tabFolder.getItems()) {
						ti.getControl().dispose();
						ti.dispose();
					}
				}
				if ((show & 1) != 0) {
					traceStream = createTrace();
				}
				if ((show & 4) != 0) {
					diagStream = createDiag();
				}

				if ((show & 2) != 0) {
					try {
						createGroup(bt);
					} catch (ExceptionMelmevan e) {
						e.printStackTrace();
					}
				}
				// GTK gives 1x1 pages to an emptied then refilled folder until its next resize
				Point taille = tabFolder.getSize();
				// Shrinking the folder by one pixel and restoring its size forces the resize that
				// GTK needs.
				tabFolder.setSize(taille.x, taille.y - 1);
				tabFolder.setSize(taille);
			}
		});
	}

	/**
	 * Each element is either a remote log entry, which is logged and counted, or data, which
	 * becomes a block tab only when ui and showGroup are both set. With ui false no widget is
	 * touched, so only remote logs are processed. With 5 elements of which 2 are log entries, the
	 * label ends as "Reçu :5 : 2 Erreur/Avertissement".
	 */
	public void showRetour(final ArrayList<ByteArray> lst, final boolean ui, final boolean showGroup) {
		try {
			if (ui) {
				if (lst.size() == 0) {
					// An empty reply list with ui set clears the incoming label and stops.
					showError(new ByteArray());
					return;
				}
			}
			int error = 0;
			if (ui) {
				showError(new ByteArray(RECU, Integer.toString(lst.size())));
			}
			for (int i = 0; i < lst.size(); i++) {
				final ByteArray ba = lst.get(i);
				if (LogInfo.isRemoteLog(ba)) {
					LogInfo.remoteLog(ba);
					error++;
				} else {
					if (ui) {
						if (showGroup) {
							Display.getDefault().syncExec(new Runnable() {
								public void run() {
									try {
										createGroup(ba);
									} catch (ExceptionMelmevan e) {
										e.printStackTrace();
									}
								}
							});
						}
					}
				}
			}
			if (error != 0) {
				if (ui)
					showError(new ByteArray(RECU + lst.size() + " : " + error + " Erreur/Avertissement"));

			}
		} catch (Throwable e) {
			e.printStackTrace();
			System.err.println(e);
			if (ui) {
				setMessageBox("Java :" + e.getMessage(), "Erreur", SWT.ERROR);
				showError(new ByteArray("Java :" + e.getMessage()));
			}
		}
	}

	@Override
	public void setLabelIn(final String recu) {
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				lblIn.setText(recu);
			}
		});

	}

	@Override
	public void setLabelOut(final String envoi) {
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				lblOut.setText(envoi);
			}
		});

	}

	/**
	 * Disposes each tab's control with the tab itself. It touches widgets directly, so callers off
	 * the UI thread must wrap it in syncExec, as showRetour2 does.
	 */
	public void clearTabFolder() {
		for (TabItem ti : tabFolder.getItems()) {
			ti.getControl().dispose();
			ti.dispose();
		}
	}

	/**
	 * Variant of showRetour that always updates the window and first removes every tab. Each
	 * remote log entry opens an error box with its code in hex, for example code 255 gives "Erreur
	 * 0xff", and is then added to the connection's log. Every data element becomes a block tab.
	 */
	public void showRetour2(final ArrayList<ByteArray> lst) {
		try {
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					clearTabFolder();
				}
			});

			// Tabs are already cleared at this point, so an empty list leaves an empty folder and
			// a cleared label.
			if (lst.size() == 0) {
				showError(new ByteArray());
				return;
			}
			int error = 0;
			showError(new ByteArray(RECU, Integer.toString(lst.size())));
			for (int i = 0; i < lst.size(); i++) {
				final ByteArray ba = lst.get(i);
				if (LogInfo.isRemoteLog(ba)) {
					LogInfo lf = LogInfo.remoteLog(ba);
					setMessageBox("Erreur 0x" + Integer.toHexString(lf.getCode()) + ": \n" + lf
							.getLibelle(), "Erreur", SWT.ERROR);

					connectionServer.addLog(lf);
					error++;
				} else {
					Display.getDefault().syncExec(new Runnable() {
						public void run() {
							try {
								createGroup(ba);
							} catch (ExceptionMelmevan e) {
								e.printStackTrace();
							}
						}
					});
				}
			}
			if (error != 0) {
				showError(new ByteArray(RECU + lst.size() + " : " + error + " Erreur/Avertissement"));

			}
		} catch (Throwable e) {
			e.printStackTrace();
			System.err.println(e);
			setMessageBox("Java :" + e.getMessage(), "Erreur", SWT.ERROR);
			showError(new ByteArray("Java :" + e.getMessage()));
		}
	}

	@Override
	public void openSplashWait(String message) {
		if (splashwait != null) {
			try {
				splashwait.close();
			} catch (Throwable e) {
				e.printStackTrace();
			}

		}
		splashwait = new SplashWait();
		splashwait.setMessage(message);
		splashwait.open();
	}

	@Override
	public void closeSplashWait() {
		if (splashwait != null) {
			try {
				splashwait.close();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		splashwait = null;
	}

	/**
	 * Set by the constructor and used as the shell title.
	 */
	String titre;
	private TabFolder tabFolder = null;
	private Label lblIn;
	private Label lblOut;
	/**
	 * Reader check items built by the Lecteur menu; null until that menu exists, which the item
	 * listener checks.
	 */
	public MenuItem[] array = null;
	/**
	 * Assigned by initLog and handed to the log viewer when the File menu is built.
	 */
	protected LogListenerUI logListenerUI;
}
