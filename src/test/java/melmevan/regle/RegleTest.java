/*
 * Tests business rules in-process on the data under run/. A file-backed list manager and the
 * options from run/option.ini are registered as services before the tests. Each rule gets its
 * inputs by reflection through ports, and the test then checks its validation() state and output
 * fields. The cases cover NIR, RPPS and NPS keys, '#' masks that leave a rule INCOMPLET, Regle25's
 * DAT blocks, Regle38SelParcours's installation-date context, and the dating and forcing of
 * modifiable tables. The service registry is shared by every test, so any test that swaps a
 * service puts it back.
 */
package melmevan.regle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import melmevan.constant.csv.ICSVModifiable;
import melmevan.listener.Etat;
import melmevan.option.IOption;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.stubs.regle.ListManagerFichier;
import melmevan.stubs.regle.OptionFichier;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.table.modifiable.TableModifiable;
import melmevan.table.modifiable.TableModifiable.IndexTable.SearchModifiable;

/**
 * Regles metier sur les donnees de run/ : decisions des cles, des masques '#', de l'AT
 * (Regle25), du parcours de soins (Regle38SelParcours) et des tables modifiables.
 */
public class RegleTest {

	/**
	 * Built at class load. options wraps any failure in IllegalStateException because a static
	 * initializer cannot throw checked exceptions, so an unreadable file fails class
	 * initialization.
	 */
	static final OptionFichier OPTIONS = options("run/option.ini");

	@BeforeAll
	static void services() {
		ServiceManager.getInstance().register(IListManager.class, new ListManagerFichier(new File("run")));
		ServiceManager.getInstance().register(IOption.class, OPTIONS);
	}

	static OptionFichier options(String chemin) {
		try {
			return new OptionFichier(new File(chemin));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Renseigne les ports par nom de champ : "port", valeur, "port", valeur... */
	static <R> R ports(R regle, Object... nomsValeurs) throws Exception {
		// For each name/value pair, walks from the rule's class up through its superclasses and
		// sets the first declared field with that name, even a private one; break stops at the
		// nearest declaration. A name found nowhere is skipped silently, and an odd argument count
		// overruns the array at i + 1. Values are set as given, so their types must fit the
		// fields, e.g. a Boolean for empty.
		for (int i = 0; i < nomsValeurs.length; i += 2)
			for (Class<?> c = regle.getClass(); c != null; c = c.getSuperclass())
				try {
					Field f = c.getDeclaredField((String) nomsValeurs[i]);
					f.setAccessible(true);
					f.set(regle, nomsValeurs[i + 1]);
					break;
				} catch (NoSuchFieldException e) {
					// champ de la classe parente
				}
		return regle;
	}

	static Etat nir(String nir, String cle, String age) throws Exception {
		// ports returns its argument with its own type, so validation() runs on the filled
		// ValidationNIR.
		return ports(new ValidationNIR(), "nir", nir, "cleNir", cle, "age", age).validation();
	}

	@Test
	void cleNIR() throws Exception {
		assertEquals(Etat.VALID, nir("1850775123456", "08", null));
		// Corse : 2A et 2B comptent pour 19 et 18
		assertEquals(Etat.VALID, nir("185072A123456", "65", null));
		assertEquals(Etat.VALID, nir("185072B123456", "92", null));
		// NIR anonyme : la cle fausse est admise avec une caisse CPAM_PS sur trois chiffres...
		assertEquals(Etat.VALID, nir("2555555751001", "00", null));
		// ... et l'age de la contraception des mineures (numero 042) est borne par SituationAMO
		assertEquals(Etat.VALID, nir("2555555751042", "00", "16"));
		ValidationNIR r = ports(new ValidationNIR(), "nir", "2555555751042", "cleNir", "00", "age", "20");
		assertEquals(Etat.FAUX, r.validation());
		assertEquals("NIR.NIR_CM_AGE", r.getErrorID());
		// Options read from run/absent.ini make the same anonymous NIR fail with NIR.NIR_ANONYME.
		// The finally block re-registers OPTIONS whatever happens, so later tests see the normal
		// options.
		ServiceManager.getInstance().register(IOption.class, options("run/absent.ini"));
		try {
			// No age port is set here.
			r = ports(new ValidationNIR(), "nir", "2555555751001", "cleNir", "00");
			assertEquals(Etat.FAUX, r.validation());
			assertEquals("NIR.NIR_ANONYME", r.getErrorID());
		} finally {
			ServiceManager.getInstance().register(IOption.class, OPTIONS);
		}
	}

	@Test
	void clesRPPSetNPS() throws Exception {
		assertEquals(Etat.VALID, ports(new ValidationRPPS(), "numPres", "1000345678", "cleNumPres", "6").validation());
		assertEquals(Etat.FAUX, ports(new ValidationRPPS(), "numPres", "1000345678", "cleNumPres", "5").validation());
		assertEquals(Etat.FAUX, ports(new ValidationRPPS(), "numPres", "0000000000", "cleNumPres", "0").validation());
		assertEquals(Etat.VALID, ports(new ValidationNPS(), "numPres", "12345678", "cleNumPres", "2").validation());
		// numero absent, ou tout en '#' : accepte seulement avec empty
		assertEquals(Etat.INCOMPLET, new ValidationRPPS().validation());
		assertEquals(Etat.VALID, ports(new ValidationRPPS(), "empty", true).validation());
		assertEquals(Etat.VALID, ports(new ValidationNPS(), "numPres", "########", "cleNumPres", "#", "empty", true).validation());
	}

	@Test
	void masquesIncomplets() throws Exception {
		assertEquals(Etat.INCOMPLET, nir("1850775######", "08", null));
		assertEquals(Etat.INCOMPLET, ports(new ValidationNPS(), "numPres", "########", "cleNumPres", "#").validation());
		// A masked birth date leaves the rule INCOMPLET and sets its age output to "-1".
		CalculAge age = ports(new CalculAge(), "dateNaiss", "########", "dateRel", "20240101");
		assertEquals(Etat.INCOMPLET, age.validation());
		assertEquals("-1", age.age);
	}

	/** Regle 25 : patient AT avec feuillet, soins du 05/01/2024 ; groupe DAT du beneficiaire 1. */
	static Regle25 at(Object... autres) throws Exception {
		// Base ports for every Regle25 case. autres is applied afterwards, so a name given again
		// overrides the base value, as organismeAMO does in the regime 03 case.
		Regle25 r = ports(new Regle25(), "natAssu", "AT", "date", "20240105", "feuillet", "1", "infofse", "",
				"numeroAT", "001234567", "organismeAMO", "01 123 4567");
		return ports(r, autres);
	}

	@Test
	void regle25BlocsDuGroupeDAT() throws Exception {
		// The same set of ports is reused by all three block cases; each adds its own organismeAT.
		Object[] vitale = { "organismeIdentifie", "1", "lectvitale", "1", "pk_bene", "1" };
		Regle25 r = ports(at(vitale), "organismeAT", "01 123 0001");
		assertEquals(Etat.VALID, r.validation());
		assertEquals("2", r.result); // bloc 2 : numero d'AT 1234567 complete a 9 chiffres
		r = ports(at(vitale), "organismeAT", "021234567");
		assertEquals(Etat.VALID, r.validation());
		assertEquals("3", r.result); // bloc 3 : hors regime 01, le numero est la date
		r = ports(at(vitale), "organismeAT", "011234567");
		assertEquals(Etat.VALID, r.validation());
		assertEquals("1", r.result);
	}

	@Test
	void regle25PapierForceEtOrganismeReecrit() throws Exception {
		// With no identified organism and no card read, the result is "p" and the rule reports
		// itself forcable. Adding forcage 1 clears the result and sets the forcing message.
		Regle25 r = at("organismeIdentifie", "0", "lectvitale", "0");
		assertEquals(Etat.VALID, r.validation());
		assertEquals("p", r.result);
		assertEquals("1", r.forcable);
		r = at("organismeIdentifie", "0", "lectvitale", "0", "forcage", "1");
		assertEquals(Etat.VALID, r.validation());
		assertEquals("", r.result);
		assertEquals("FSE  (Forcage) ", r.getMessage());
		// sans groupe DAT, l'organisme AT devient l'organisme AMO (regime 01 : FSE AT OM)
		r = at("organismeIdentifie", "0", "lectvitale", "1", "organismeAT", "");
		assertEquals(Etat.VALID, r.validation());
		assertEquals("01 123 4567", r.organismeAT);
		assertEquals("F", r.result);
		// regime 03 : ni couvert ni FSE AT OM
		r = at("organismeIdentifie", "0", "lectvitale", "1", "organismeAMO", "03 123 4567");
		assertEquals(Etat.FAUX, r.validation());
		assertEquals("m", r.result);
	}

	static Regle38SelParcours parcours(String ips, String dateInstallation) throws Exception {
		// Fixed ports for every case: specialty 01, care date 20240105, a particular context and
		// beneficiary 1. Only the IPS and installation date vary.
		return ports(new Regle38SelParcours(), "ipsSelect", ips, "contexteParticulier", "1", "specialite", "01",
				"dateInstallation", dateInstallation, "date", "20240105", "dateNaiss", "19800101", "positionBene", "1",
				"libelleTb15_CompatBeneIn", "", "situationTb15_CompatBeneIn", "");
	}

	@Test
	void regle38ContexteInstallation() throws Exception {
		// generaliste installe en 2015 : hors des 60 mois du contexte particulier (table 18)
		Regle38SelParcours r = parcours("B", "20150101");
		assertEquals(Etat.FAUX, r.validation());
		assertEquals("PARCOURS.CXT_PARTICULIER_DATE_INSTALLATION", r.getErrorID());
		assertEquals("csv:Table18_001/0/FAUX/P/1", r.situationForcee18x);
		// From 20220101 to the care date 20240105 is 24 months, inside the window. From 20150101
		// it is 108 months, which is why the case above is refused.
		r = parcours("B", "20220101");
		assertEquals(Etat.VALID, r.validation());
		assertEquals("csv:Table15_1_001/0/VALID//0", r.situationForcee15_1);
		assertEquals("csv:Table18_001/0/VALID/P/1", r.situationForcee18x);
		assertEquals("csv:Table16_x_001/3/VALID//0", r.situationForcee16x);
	}

	static SearchModifiable table15_1(String date) {
		// The search only matches rows whose dates cover the given date; specialty 38 is fixed for
		// every lookup.
		SearchModifiable s = TableModifiable.getInstance().getSearch("csv:Table15_1", date);
		s.addValue(ICSVModifiable.Table15_1.SpecialitePS, "38");
		return s;
	}

	@Test
	void tableModifiableDatageEtForcage() throws Exception {
		// la ligne du 01/01/2024 (NoMaj 5) clot la veille celle de 2005 de meme specialite
		Table<?> t = TableModifiable.getInstance().getTable("csv:Table15_1", "");
		// Rows 3 and 4 of the table are read by index.
		ILigne<?> ancienne = t.getLignes(3), nouvelle = t.getLignes(4);
		assertEquals("20231231", ancienne.getValueString("DateFin"));
		assertEquals("99999999", nouvelle.getValueString("DateFin"));
		// On 20231231 the old row still applies and from 20240101 the new one does; before 2005
		// nothing matches, so findSituation returns null.
		assertEquals("csv:Table15_1_001/3/VALID//0", table15_1("20231231").findSituation().buildRef());
		assertEquals("1", table15_1("20240101").findSituation().getLcsv().getValueString("PositionPS"));
		assertNull(table15_1("20041231").findSituation());
		// table 18 (parametrage) : forcee seulement si son IPS est celui demande
		SearchModifiable s = TableModifiable.getInstance().getSearch("csv:Table18", "20240105");
		s.addValue(ICSVModifiable.TB18_ContexteParticulier.CodeSpecialite, "01");
		// The forcing value changes the reference only when it equals the row's IPS. With D, the
		// field after VALID stays empty; with B, it becomes P.
		s.addSearchForcageValue(ICSVModifiable.TB18_ContexteParticulier.IPSContextePS, "D");
		assertEquals("csv:Table18_001/0/VALID//1", s.findSituation().buildRef());
		s.addSearchForcageValue(ICSVModifiable.TB18_ContexteParticulier.IPSContextePS, "B");
		assertEquals("csv:Table18_001/0/VALID/P/1", s.findSituation().buildRef());
	}
}
