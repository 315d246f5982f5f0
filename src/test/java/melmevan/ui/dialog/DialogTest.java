/*
 * Opens each dialog as its own demonstration or as the code would, and answers it from a timer.
 * puis schedules a lookup by title 200 ms ahead, so it has to be called before the blocking
 * open(); the callback then runs inside the dialog's event loop. Tests check the code returned by
 * open() and the values the dialog keeps. The default Display is shared by all tests and disposed
 * once at the end.
 */
package melmevan.ui.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import melmevan.table.util.FormatLigne;
import melmevan.tools.parser.Parser;
import melmevan.ui.SWTTestUtil;
import melmevan.ui.tools.GoToDialog;
import melmevan.util.GroupData;

/**
 * Les dialogues ouverts comme leurs demonstrations, un bouton presse par le test.
 */
public class DialogTest {

	static Display display = Display.getDefault();

	@AfterAll
	static void fin() {
		display.dispose();
	}

	static void puis(String titre, java.util.function.Consumer<Shell> action) {
		// If the dialog is not open when the 200 ms timer fires, shell throws AssertionError
		// inside the event loop.
		display.timerExec(200, () -> action.accept(SWTTestUtil.shell(display, titre)));
	}

	@Test
	void demonstrationGoToAfficheLeCodeDuBouton() {
		PrintStream out = System.out;
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		// GoToDialog.main prints the button code; standard output is captured and restored in
		// finally even if main throws.
		System.setOut(new PrintStream(sortie));
		try {
			puis("Aller à", dlg -> SWTTestUtil.presser(dlg, "OK"));
			GoToDialog.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("1", sortie.toString().trim());
	}

	@Test
	void goToRendSectionEtPosition() {
		Shell shell = new Shell(display);
		List<Parser.Section> lst = Arrays.asList(new Parser.Section("A", 0, 10), new Parser.Section("B", 10, 10));
		GoToDialog dlg = new GoToDialog(shell, lst);
		puis("Aller à", s -> {
			// Index 1 of the combo is section B, and the typed position is 7.
			SWTTestUtil.controles(s, Combo.class).get(0).select(1);
			SWTTestUtil.controles(s, Text.class).get(0).setText("7");
			SWTTestUtil.presser(s, "OK");
		});
		// OK returns 1, the value also printed by the demonstration.
		assertEquals(1, dlg.open());
		assertEquals("B", dlg.getSection().getName());
		assertEquals(7, dlg.getPosition());
		puis("Aller à", s -> SWTTestUtil.presser(s, "Annuler"));
		assertEquals(SWT.CANCEL, new GoToDialog(shell, lst).open());
		shell.dispose();
	}

	@Test
	void messageRendLeCodeDuBoutonSelonLeType() {
		Shell shell = new Shell(display);
		puis("Question", s -> SWTTestUtil.presser(s, "Non"));
		// Each message type has its own title and buttons: Non gives SWT.NO, "Ne pas Enregistrer"
		// gives SWT.ABORT, and "Réessayer" gives SWT.OK.
		assertEquals(SWT.NO, new DialogMessage(shell, DialogMessage.MessageType.QUESTION, "Question ?").open());
		puis("Enregistrer", s -> SWTTestUtil.presser(s, "Ne pas Enregistrer"));
		assertEquals(SWT.ABORT, new DialogMessage(shell, DialogMessage.MessageType.ENREGISTRER2, "Enregistrer ?").open());
		puis("Erreur", s -> SWTTestUtil.presser(s, "Réessayer"));
		assertEquals(SWT.OK, new DialogMessage(shell, DialogMessage.MessageType.ERROR_RETRY, "Erreur").open());
		shell.dispose();
	}

	@Test
	void selectionRendLIndexDeLaLigneChoisie() {
		GroupData a = new GroupData(1, "PSIT", "Nom", "Date");
		a.set(0, "DUPONT");
		a.set(1, "20260101");
		GroupData b = new GroupData(1, "PSIT", "Nom", "Date");
		b.set(0, "MARTIN");
		b.set(1, "20250615");
		// The row format shows only reference 0, the Nom value.
		FormatLigne f = new FormatLigne("Nom").addRef(0);
		puis(SelectionListDialog.SELECTION_SITUATION_PS, s -> {
			Table t = SWTTestUtil.controles(s, Table.class).get(0);
			assertEquals(2, t.getItemCount());
			// Rows keep the order of the given list, so MARTIN is row 1.
			assertEquals("MARTIN", t.getItem(1).getText(0));
			t.select(1);
			SWTTestUtil.presser(s, "OK");
		});
		// select returns the index of the chosen row, and -1 when the dialog is cancelled.
		assertEquals(1, SelectionListDialog.select(SelectionListDialog.SELECTION_SITUATION_PS, Arrays.asList(a, b), null,
				null, new FormatLigne[] { f }, null));
		puis(SelectionListDialog.SELECTION_SITUATION_PS, s -> SWTTestUtil.presser(s, "Annuler"));
		assertEquals(-1, SelectionListDialog.select(SelectionListDialog.SELECTION_SITUATION_PS, Arrays.asList(a, b), null,
				null, new FormatLigne[] { f }, null));
	}
}
