package melmevan.examples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

import melmevan.Lanceur;

/**
 * RegleExemple lance depuis run/ une regle de chaque forme : controle simple, controle avec ID
 * d'erreur, producteur de ports OUT, controle par une table metier.
 */
public class RegleExempleTest {

	static void lignes(String[] args, String... attendues) throws Exception {
		Lanceur l = Lanceur.lancer(new File("run"), RegleExemple.class, args);
		assertEquals(0, l.code, l.sortie);
		for (String a : attendues)
			assertTrue(l.sortie.contains(a + System.lineSeparator()), a + " absent de :\n" + l.sortie);
	}

	@Test
	void uneRegleDeChaqueForme() throws Exception {
		lignes(new String[] { "GestionTypeConvention", "conv=RO", "gestion=S" }, "Etat    : FAUX");
		lignes(new String[] { "ValidationNIR", "nir=1850775123456", "cleNir=07" }, "Etat    : FAUX",
				"ErrorID : NIR.NIR_CLE");
		// 2500 c + majoration (Taux 10 % du tarif 12) = 2750 c, dont 70 % a l'AMO
		lignes(new String[] { "GetBaseRemboursement", "pu=2500", "coeff=1", "quantite=1", "keymajo=12", "acte=C",
				"taux=70" }, "Etat    : VALID", "OUT br = 2750", "OUT amo = 1925");
		lignes(new String[] { "RegleAncienRegime", "regime=04", "date=20240101" }, "Etat    : FAUX",
				"Message : Regime 04 (SNCF) supprime : utiliser le regime general");
	}
}
