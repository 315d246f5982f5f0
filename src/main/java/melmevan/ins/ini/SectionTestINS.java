package melmevan.ins.ini;

import melmevan.filemanager.annotation.BindingIni;

/**
 * Section [TEST_INS] : réponses de test injectées à tour de rôle sur le flux de test. Le numéro
 * est celui du prochain fichier (1 pour le premier ; 0 : pas d'injection).
 */
public class SectionTestINS {

	@BindingIni("NumeroFichierReponse")
	int numeroFichierReponse;

	@BindingIni(value = "NomFichierReponse%", isarray = true)
	String[] nomFichierReponse = new String[0];

	public int getNumeroFichierReponse() {
		return numeroFichierReponse;
	}

	public void setNumeroFichierReponse(int numero) {
		this.numeroFichierReponse = numero;
	}

	public String[] getNomFichierReponse() {
		return nomFichierReponse;
	}
}
