/*
 * Opens HexaEditor on files written from ParserTest's builders and checks its table text, colors,
 * menu state and "Aller à" navigation. avecEditeur schedules the test body on the editor's display
 * and then calls open, which runs the event loop until the body disposes the shell. A failure
 * inside the body is kept and rethrown after open returns, so it fails the JUnit test. The tests
 * read the editor's display, shell, table, colorList and location fields directly.
 */
package melmevan.ui.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import melmevan.tools.parser.ParserTest;
import melmevan.ui.SWTTestUtil;

public class HexaEditorTest {

	/**
	 * Ouvre l'editeur sur le fichier comme main, joue l'action dans sa boucle d'evenements, puis
	 * ferme la fenetre.
	 */
	static void avecEditeur(Path fichier, Consumer<HexaEditor> action) {
		HexaEditor hexa = new HexaEditor();
		// A one-cell array because the lambda cannot assign a local variable.
		Throwable[] erreur = new Throwable[1];
		hexa.display.timerExec(100, () -> {
			try {
				action.accept(hexa);
			} catch (Throwable t) {
				erreur[0] = t;
			} finally {
				// Disposing in finally ends open even when the body fails.
				hexa.shell.dispose();
			}
		});
		hexa.open(fichier.toString());
		// Assertion failures are rethrown as they are; any other error is wrapped.
		if (erreur[0] instanceof AssertionError)
			throw (AssertionError) erreur[0];
		if (erreur[0] != null)
			throw new AssertionError(erreur[0]);
	}

	static MenuItem menu(HexaEditor hexa, String libelle) {
		// Searches the second menu of the menu bar, ignoring & in the labels.
		for (MenuItem m : hexa.shell.getMenuBar().getItems()[1].getMenu().getItems())
			if (m.getText().replace("&", "").equals(libelle))
				return m;
		throw new AssertionError(libelle);
	}

	static void choisir(MenuItem m) {
		// notifyListeners does not change the check state, so it is set first for listeners that
		// read it.
		m.setSelection(true);
		m.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * Choisit la section et la position dans le dialogue "Aller à", valide, et rend la position
	 * atteinte par le curseur.
	 */
	static int allerA(HexaEditor hexa, int section, String position) {
		// Scheduled before hexa.allerA(), which opens the modal dialog and blocks until OK is
		// pressed.
		hexa.display.timerExec(200, () -> {
			Shell dlg = SWTTestUtil.shell(hexa.display, "Aller à");
			SWTTestUtil.controles(dlg, Combo.class).get(0).select(section);
			SWTTestUtil.controles(dlg, Text.class).get(0).setText(position);
			SWTTestUtil.presser(dlg, "OK");
		});
		hexa.allerA();
		return hexa.location;
	}

	@Test
	void fichierDeBlocsSSV(@TempDir Path dir) throws Exception {
		Path f = dir.resolve("blocs.bin");
		Files.write(f, ParserTest.blocsSSV());
		avecEditeur(f, hexa -> {
			// 216 bytes at 16 per row is 13.5, so 14 rows; row 1 shows offset 0x10 and 16.
			assertEquals(14, hexa.table.getItemCount());
			assertEquals("0000 0010   16", hexa.table.getItem(1).getText(0));
			// The SSV file is shown in Groupe mode; B2 is disabled because 216 is not a multiple
			// of 128.
			assertTrue(menu(hexa, "Groupe").getSelection());
			assertFalse(menu(hexa, "B2").getEnabled());
			// numero de groupe jaune, longueur rouge, longueur du premier champ verte
			assertEquals(hexa.colorList.getYellows(), hexa.table.getItem(0).getForeground(1));
			assertEquals(hexa.colorList.getRed(), hexa.table.getItem(0).getForeground(3));
			assertEquals(hexa.colorList.getGreen(), hexa.table.getItem(0).getForeground(4));
			assertEquals("$00", hexa.table.getItem(0).getText(1));
			assertEquals("A", hexa.table.getItem(0).getText(5));
			choisir(menu(hexa, "Mode Hexa"));
			// Mode Hexa shows byte 4, 'A', as 41 instead of the character.
			assertEquals("41", hexa.table.getItem(0).getText(5));
			// en mode Groupe, "Aller à" propose la section entiere
			assertEquals(2, allerA(hexa, 0, "3"));
			choisir(menu(hexa, "Aucune Couleur"));
			assertEquals(hexa.colorList.getBlack(), hexa.table.getItem(0).getForeground(1));
		});
	}

	@Test
	void fichierB2(@TempDir Path dir) throws Exception {
		Path f = dir.resolve("lot.b2");
		Files.write(f, ParserTest.fichierB2(3));
		avecEditeur(f, hexa -> {
			// Three records of 128 bytes put the file in B2 mode.
			assertTrue(menu(hexa, "B2").getSelection());
			// Row 8 starts at 0x80, the first byte of record 2; the trailing number restarts at 0
			// here, while the SSV file shows 16 on row 1.
			assertEquals("0000 0080    0", hexa.table.getItem(8).getText(0));
			assertEquals(hexa.colorList.getYellows(), hexa.table.getItem(8).getForeground(0));
			// Row 2 starts at 32, so column 4 is byte 35, the X marker, in red.
			assertEquals(hexa.colorList.getRed(), hexa.table.getItem(2).getForeground(4));
			// position 5 du deuxieme enregistrement
			assertEquals(132, allerA(hexa, 2, "5"));
			// au-dela de l'enregistrement, le curseur ne bouge pas
			assertEquals(132, allerA(hexa, 2, "200"));
		});
	}
}
