package melmevan.table.util;

/**
 * Mode de rendu d'un element de FormatLigne.
 */
public enum FEnum {
	/** texte fixe */
	text,
	/** valeur de reference telle quelle */
	ref,
	/** date AAAAMMJJ en JJ/MM/AAAA */
	dateJJsMMsAAAA,
	/** date AAAAMMJJ en JJMMAAAA */
	dateJJMMAAAA,
	/** 8 premiers caracteres */
	dateAAAAMMJJ,
	/** T/H : Tiers Payant / Hors Tiers Payant */
	tp,
	/** C/M : (AMC) / (Mutuelle) */
	mut,
	/** marque " (Nouveau Code )" si la valeur contient "A" */
	nouveau,
	/** regime lu dans une ligne CRL */
	crl_regime,
	/** caisse lue dans une ligne CRL */
	crl_caisse,
	/** tiers payant (H/T) lu dans une ligne CRL */
	crl_tp,
	/** date et heure AAAAMMJJHHMMSS en JJ/MM/AAAA HH:MM:SS */
	dateJJsMMsAAAAsHHsSS,
	/** organisme AMO "12 345 6789" */
	organisme_amo
}
