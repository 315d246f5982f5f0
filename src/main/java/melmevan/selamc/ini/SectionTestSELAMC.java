package melmevan.selamc.ini;

import melmevan.filemanager.annotation.BindingIni;

/**
 * Section [TEST_SELAMC] : liste des fichiers de réponse de test (NomFichierReponseSELAMC1, 2, ...)
 * et numéro (à partir de 1) du prochain fichier rendu ; 0 désactive les réponses de test.
 */
public class SectionTestSELAMC {
	@BindingIni("NumeroFichierReponseSELAMC")
	protected int numeroFichierReponseSELAMC;
	@BindingIni(value = "NomFichierReponseSELAMC%", isarray = true)
	protected String[] nomFichierReponseSELAMC = new String[0];

	public int getNumeroFichierReponseSELAMC() {
		return numeroFichierReponseSELAMC;
	}

	public void setNumeroFichierReponseSELAMC(int numero) {
		this.numeroFichierReponseSELAMC = numero;
	}

	public String[] getNomFichierReponseSELAMC() {
		return nomFichierReponseSELAMC;
	}
}
