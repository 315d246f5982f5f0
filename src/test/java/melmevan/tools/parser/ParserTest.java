/*
 * Checks the B2, SSV and structureless parsers on byte arrays built here: the sections they find,
 * the byte positions they color, the mapping of a position in a section to an offset, and the
 * status message. blocsSSV and fichierB2 are public because HexaEditorTest writes them to files.
 * One Display and one ColorList serve the whole class, since the parsers take the ColorList and
 * the tests compare colors against it.
 */
package melmevan.tools.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import melmevan.ui.tools.ColorList;
import melmevan.util.ByteArray;

public class ParserTest {

	/**
	 * Created once before all tests and disposed once after them; the ColorList depends on it.
	 */
	static Display display;
	static ColorList cl;

	@BeforeAll
	static void init() {
		display = new Display();
		cl = new ColorList(display);
	}

	@AfterAll
	static void fin() {
		display.dispose();
	}

	/**
	 * Deux blocs SSV : le groupe 101 (champs "ABC" et "12345678") puis le groupe 102 avec un champ
	 * de 200 octets ; les longueurs du groupe 102 et de son champ tiennent sur deux octets.
	 */
	public static byte[] blocsSSV() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Group 101 on two bytes, then its length 13 = 1 + 3 + 1 + 8 bytes of fields, with field
		// lengths 3 at offset 3 and 8 at offset 7; 16 bytes in all.
		out.writeBytes(new byte[] { 0, 101, 13, 3, 'A', 'B', 'C', 8, '1', '2', '3', '4', '5', '6', '7', '8' });
		// 0x81 marks a length held on the next byte: the group length 202 is the field's two
		// length bytes plus its 200 bytes of content; the group starts at 16.
		out.writeBytes(new byte[] { 0, 102, (byte) 0x81, (byte) 202, (byte) 0x81, (byte) 200 });
		out.writeBytes(new byte[200]);
		return out.toByteArray();
	}

	/**
	 * Each 128-byte record has the digit i at byte 0, X at byte 35, letters at bytes 1 to 34 and
	 * zeros after them.
	 */
	public static byte[] fichierB2(int nbBlocs) {
		byte[] b = new byte[128 * nbBlocs];
		for (int i = 0; i < nbBlocs; i++) {
			// A single digit only while i is below 10.
			b[i * 128] = (byte) ('0' + i);
			b[i * 128 + 35] = 'X';
			for (int j = 1; j < 35; j++)
				b[i * 128 + j] = (byte) ('a' + j % 26);
		}
		return b;
	}

	@Test
	void b2SectionsPositionsEtMessage() {
		ParserB2 p = new ParserB2(new ByteArray(fichierB2(2)), cl);
		assertTrue(p.parse());
		List<Parser.Section> s = p.getLstSection();
		// One section "Tout" plus one per record; the name of record 1 is its bytes 0 and 35,
		// "1X".
		assertEquals(3, s.size());
		assertEquals("Tout", s.get(0).getName());
		assertEquals("1X", s.get(2).getName());
		assertEquals(128, s.get(2).getDebut());
		// octets 0 et 35 de chaque enregistrement colores
		assertEquals(4, p.getLst().size());
		// Colored offsets are 0, 35, 128 and 163, the last being 128 + 35.
		assertEquals(163, p.getLst().get(3).getI());
		// position 5 du bloc 2, et au-dela de la fin du bloc
		assertEquals(132, p.position(s.get(2), 5));
		assertEquals(128, p.position(s.get(2), 0));
		assertEquals(255, p.position(s.get(2), 128));
		assertEquals(-1, p.position(s.get(2), 129));
		// With the whole-file section 1001 maps to 1000, and with no section the position is
		// returned unchanged.
		assertEquals(1000, p.position(s.get(0), 1001));
		assertEquals(7, p.position(null, 7));
		// Offset 254 is in the second record, 126 bytes in, shown as position 127; the two bytes
		// shown are zeros.
		assertEquals("Bloc B2 (2) Type 1X  Position (127) Valeur :\"\0\0\"  ", p.message(254, 16));
	}

	@Test
	void b2RefuseUneTailleNonMultipleDe128() {
		// 130 bytes is not a multiple of 128, so parsing fails and leaves no section.
		ParserB2 p = new ParserB2(new ByteArray(new byte[130]), cl);
		assertFalse(p.parse());
		assertTrue(p.getLstSection().isEmpty());
	}

	@Test
	void ssvColoreEntetesEtLongueurs() {
		ParserSSV p = new ParserSSV(new ByteArray(blocsSSV()), cl);
		assertTrue(p.parse());
		List<Parser.ColorElement> lst = p.getLst();
		// bloc 1 : numero (0,1) jaune, longueur (2) rouge, longueurs de champs (3, 7) vertes
		assertEquals(0, lst.get(0).getI());
		assertEquals(cl.getYellows(), lst.get(1).getColor());
		assertEquals(2, lst.get(2).getI());
		assertEquals(cl.getRed(), lst.get(2).getColor());
		assertEquals(3, lst.get(3).getI());
		assertEquals(cl.getGreen(), lst.get(3).getColor());
		assertEquals(7, lst.get(4).getI());
		// bloc 2 en 16 : entete de 4 octets, un champ dont la longueur occupe 2 octets
		assertEquals(16, lst.get(5).getI());
		assertEquals(18, lst.get(7).getI());
		assertEquals(cl.getRed(), lst.get(8).getColor());
		assertEquals(20, lst.get(9).getI());
		assertEquals(21, lst.get(10).getI());
		assertEquals(cl.getGreen(), lst.get(10).getColor());
		assertEquals(11, lst.size());
		assertEquals(1, p.getLstSection().size());
	}

	@Test
	void ssvRefuseUnBlocQuiDepasse() {
		byte[] b = blocsSSV();
		// With a length of 14 the first group claims one byte more than it holds, so parsing fails
		// and no color is kept; free text fails as well.
		b[2] = 14;
		ParserSSV p = new ParserSSV(new ByteArray(b), cl);
		assertFalse(p.parse());
		assertTrue(p.getLst().isEmpty());
		assertFalse(new ParserSSV(new ByteArray("texte libre"), cl).parse());
	}

	@Test
	void sansStructureUneSeuleSection() {
		ParserNO p = new ParserNO(new ByteArray(new byte[] { -1 }), cl);
		assertTrue(p.parse());
		assertEquals(1, p.getLstSection().size());
		// The byte 0xFF is shown as the signed value -1.
		assertEquals("Donnee -1", p.message(0, 16));
	}
}
