/*
 * Holds the variable names used in AMC formulas; as interface fields, these are implicitly public
 * static final string constants.
 */
package melmevan.constant;

/**
 * Noms des variables des formules AMC.
 */
public interface IFormuleAMC {
	String FORMULEAMC_PLAFOND = "Plafond";
	String FORMULEAMC_PDR = "PDR";
	String FORMULEAMC_PTR = "PTR";
	String FORMULEAMC_PMRO = "PMRO";
	String FORMULEAMC_PPMSS = "PPMSS";
	String FORMULEAMC_PTM = "PTM";
	String FORMULEAMC_FORFAIT = "Forfait";
	String FORMULEAMC_PTCTHEORIQUE = "PTCTheorique";
}
