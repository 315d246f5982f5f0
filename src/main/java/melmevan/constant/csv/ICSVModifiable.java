package melmevan.constant.csv;

import melmevan.filemanager.annotation.Name;
import melmevan.table.IName;

/**
 * Tables csv modifiables (versionnees par DateEffet/NoMaj) du parcours de soins : leurs colonnes.
 */
public interface ICSVModifiable {

	/**
	 * Tables 15.2 et 15.4 : compatibilite du beneficiaire avec le parcours de soins
	 */
	@Name("csv:Tables15_2et15_4")
	public static enum Tables15_CompatibiliteBene implements IName {
		PositionEncours("PositionEncours"), NatAssu("NatAssu"), Regime("Regime"), Caisse("Caisse"), Centre("Centre"), NIR("NIR"), AME("AME"), AgeMini("AgeMini"), AgeMaxi("AgeMaxi"), PositionBene("PositionBene"), PositionAge("PositionAge"), Libelle("Libelle");

		private final String name;

		private Tables15_CompatibiliteBene(String name) {
			this.name = name;
		}

		@Override
		public final String getName() {
			return name;
		}
	}

	/**
	 * Table 15.1 : position de la specialite du PS dans le parcours
	 */
	@Name("csv:Table15_1")
	public static enum Table15_1 implements IName {
		SpecialitePS("SpecialitePS"), PositionPS("PositionPS");

		private final String name;

		private Table15_1(String name) {
			this.name = name;
		}

		@Override
		public final String getName() {
			return name;
		}
	}

	/**
	 * Table 15.3 : position des actes NGAP dans le parcours
	 */
	@Name("csv:TableActes_NGAP")
	public static enum TB15_ActesNGAP implements IName {
		PositionEnCours("PositionEnCours"), CodeNGAP("CodeNGAP"), Complement("Complement"), Exo("Exo"), NatAssu("NatAssu"), PositionActe("PositionActe"), C_Urgence("C_Urgence"), R_ActAssoc("R_ActAssoc");

		private final String name;

		private TB15_ActesNGAP(String name) {
			this.name = name;
		}

		@Override
		public final String getName() {
			return name;
		}
	}

	/**
	 * Tables 16 : compatibilite de l'IPS avec la specialite et l'age
	 */
	@Name("csv:Table16_x")
	public static enum TB16_CompatibiliteIPS implements IName {
		IPSselect("IPSselect"), CodeSpecialite("CodeSpecialite"), AgeMini("AgeMini"), AgeMaxi("AgeMaxi"), Compatible("Compatible");

		private final String name;

		private TB16_CompatibiliteIPS(String name) {
			this.name = name;
		}

		@Override
		public final String getName() {
			return name;
		}
	}

	/**
	 * Table 18 : contextes particuliers du PS
	 */
	@Name("csv:Table18")
	public static enum TB18_ContexteParticulier implements IName {
		CodeSpecialite("CodeSpecialite"), CodeContextePS("CodeContextePS"), DureeValEnMois("DureeValEnMois"), IPSContextePS("IPSContextePS");

		private final String name;

		private TB18_ContexteParticulier(String name) {
			this.name = name;
		}

		@Override
		public final String getName() {
			return name;
		}
	}
}
