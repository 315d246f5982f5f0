/*
 * Holds one channel's configuration, filled from INI keys through the @BindingIni annotations: a
 * channel owns an array of PAD entries, and each PAD owns an array of LAD entries. The lookup
 * methods search only the LADs of the first PAD, by number or by name prefix. clone copies the
 * whole channel, PAD and LAD tree so a copy can be edited on its own. createDefaut builds preset
 * channels for the PSS and PCSC protocols, and setProtocole keeps tCanal in step with protocole
 * through getTcanalProto.
 */
package melmevan.structure;

import melmevan.core.Console;
import melmevan.filemanager.annotation.BindingIni;
import melmevan.filemanager.annotation.Context;
import melmevan.service.IRessourceLecteur;

import java.util.Arrays;

public class Canal implements Cloneable {

	@Context
	String name = "";

	/**
	 * Bound as an array of subsections matched by the .PAD% pattern; findLad and findNomLad read
	 * only element 0, so they throw if pad is null or empty.
	 */
	@BindingIni(value=".PAD%", type = BindingIni.Category.SUBSECTION, isarray = true)
	public PAD[] pad;

	@BindingIni(value="TCanal")
	int tCanal;

	@BindingIni(value="Index")
	public int portCom;

	@BindingIni(value="Protocole")
	int protocole;
	
	@BindingIni(value="Caracteristiques")
	protected String caracteristiques;

	@BindingIni(value="NbPAD")
	int nbPAD;

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Canal [name=");
		builder.append(name);
		builder.append(", tCanal=");
		builder.append(tCanal);
		builder.append(", portCom=");
		builder.append(portCom);
		builder.append(", protocole=");
		builder.append(protocole);
		builder.append(", caracteristiques=");
		builder.append(getCaracteristiques());
		builder.append(", nbPAD=");
		builder.append(nbPAD);
		builder.append(", pad=");
		builder.append(Arrays.toString(pad));
		builder.append("]");
		return builder.toString();
	}  
	
	
	/**
	 * Searches the first PAD's LADs in order and returns the first whose number equals numLad, or
	 * null when none matches.
	 */
	public LAD findLad(int numLad) {
		for (LAD ld : pad[0].lad) {
			if (ld.lad == numLad) {
				return ld;
			}
		}
		return null;
	}

	/**
	 * Matches by prefix, so a LAD named "CPS1" is returned for a resource whose logical name is
	 * "CPS"; the first match wins and null means no match.
	 */
	public LAD findNomLad(IRessourceLecteur.RESSOURCE_LOGIQUE ressource) {
		for (LAD ld : pad[0].lad) {
			if (ld.nomLad.startsWith(ressource.getNomLogique())) {
				return ld;
			}
		}
		return null;
	}

	public final void setCaracteristiques(String caracteristiques) {
		this.caracteristiques = caracteristiques;
	}

	public String getCaracteristiques() {
		return caracteristiques;
	}
	
	/**
	 * Copies deeply: the pad array and every PAD are cloned, and PAD.clone clones every LAD, so
	 * changes to the copy do not reach this channel. The catch cannot be reached because Canal
	 * implements Cloneable.
	 */
	@Override public Canal clone() {    
		try {
			final Canal newCanal = (Canal) super.clone();
			newCanal.pad = pad.clone();
			for (int indice=0; indice<pad.length; indice++) {
				newCanal.pad[indice] = pad[indice].clone();
			}
			newCanal.caracteristiques = this.caracteristiques;
			return newCanal;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
	
	/**
	 * nblad is stored apart from lad.length and nothing here checks that they agree.
	 */
	public static class PAD implements Cloneable {
		@BindingIni(value=".LAD%", type = BindingIni.Category.SUBSECTION, isarray = true)
		public LAD[] lad;

		@BindingIni(value="PAD")
		public int pad;

		@BindingIni(value="NbLAD")
		public int nblad;

		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("PAD [lad=");
			builder.append(Arrays.toString(lad));
			builder.append(", pad=");
			builder.append(pad);
			builder.append(", nblad=");
			builder.append(nblad);
			builder.append("]\n");
			return builder.toString();
		}
		
		/**
		 * Clones the lad array and then each LAD in it, so the new PAD shares no mutable LAD with
		 * this one.
		 */
		@Override  public PAD clone() {    
			try {
				final PAD newPAD = (PAD) super.clone();
				newPAD.lad = lad.clone();
				for (int indiceLad=0; indiceLad<lad.length; indiceLad++) {
					newPAD.lad[indiceLad] = lad[indiceLad].clone();
				}
				Console.printGalss("Cloning PAD");
				return newPAD;
			} catch (CloneNotSupportedException e) {
				Console.printGalss("PAD clone");
				return null;
			}
		}
	}

	/**
	 * Holds only ints and Strings, so the shallow super.clone already gives an independent copy.
	 */
	public static class LAD implements Cloneable {
		@BindingIni(value="LAD")
		public int lad;

		@BindingIni(value="NomLAD")
		public String nomLad;

		@BindingIni(value="NbAlias")
		public int nbalias;

		@BindingIni(value="NomAlias1")
		public String alias;

		public LAD() {
		}

		public LAD(int numero, String nom) {
			lad = numero;
			nomLad = nom;
		}

		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("LAD [lad=");
			builder.append(lad);
			builder.append(", nomLad=");
			builder.append(nomLad);
			builder.append(", nbalias=");
			builder.append(nbalias);
			builder.append(", alias=");
			builder.append(alias);
			builder.append("]\n");
			return builder.toString();
		}

		@Override
		public LAD clone() {    
			try {
				final LAD newLAD = (LAD) super.clone();
				return newLAD;
			} catch (CloneNotSupportedException e) {
				System.err.println("LAD clone");
				return null;
			}
		}
	}

	/**
	 * Recomputes tCanal from proto so the two fields stay consistent; for example, proto 1 gives
	 * tCanal 3.
	 */
	public void setProtocole(int proto) {
		this.protocole = proto;
		this.tCanal = getTcanalProto(proto);
	}

	public int gettCanal() {
		return tCanal;
	}

	/**
	 * Protocol 0 maps to 1 and protocol 1 maps to 3; any other value falls through and yields 0.
	 */
	public static int getTcanalProto(int proto) {
		int type = 0;
		switch(proto) {
		case 0:
			type = 1;
			break;
		case 1:
			type = 3;
			break;
		}
		return type;
	}

	/**
	 * Builds a channel with a single PAD. PSS gives port 1 and PAD 2 holding three LADs numbered 0
	 * to 2. PCSC gives PAD 0 holding one LAD numbered 1, named "CPS" when index is 0 and "Vitale"
	 * otherwise, and leaves portCom at 0. index matters only for PCSC, and for any other constant
	 * pad stays null.
	 */
	public static Canal createDefaut(IRessourceLecteur.RESSOURCE_PROTOCOLE proto, int index) {
		Canal canal = new Canal();
		canal.protocole = proto.getProtocole();
		canal.nbPAD = 1;
		switch(proto) {
		case PSS:
			canal.tCanal = 1;
			canal.portCom = 1;
			canal.caracteristiques = "9600,1,8,0,0";

			canal.pad = new PAD[1];
			canal.pad[0] = new PAD();
			canal.pad[0].pad = 2;
			canal.pad[0].nblad = 3;
			canal.pad[0].lad = new LAD[3];
			canal.pad[0].lad[0] = new LAD(0, "Log_SV");
			canal.pad[0].lad[1] = new LAD(1, "CPS");
			canal.pad[0].lad[2] = new LAD(2, "Vitale");
			break;

		case PCSC:
			canal.caracteristiques = "[nomlecteur]";
			// Equals getTcanalProto(1), and 1 is the protocole value that getRessourceProtocole
			// maps to PCSC.
			canal.tCanal = 3; 
			canal.pad = new PAD[1];
			canal.pad[0] = new PAD();
			canal.pad[0].pad = 0;
			canal.pad[0].nblad = 1;
			canal.pad[0].lad = new LAD[1];
			if (index==0) {
				canal.pad[0].lad[0] = new LAD(1, "CPS");
			} else  {
				canal.pad[0].lad[0] = new LAD(1, "Vitale");
			}
			break;
		}
		return canal;
	}

	/**
	 * Any protocole other than 1, including unknown values, maps to PSS.
	 */
	public IRessourceLecteur.RESSOURCE_PROTOCOLE getRessourceProtocole() {
		return (protocole==1) ? IRessourceLecteur.RESSOURCE_PROTOCOLE.PCSC : IRessourceLecteur.RESSOURCE_PROTOCOLE.PSS;
	}
}
