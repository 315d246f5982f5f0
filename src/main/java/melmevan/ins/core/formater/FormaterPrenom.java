package melmevan.ins.core.formater;

/**
 * Prénoms envoyés aux services INS : mêmes règles que le nom.
 */
public class FormaterPrenom extends FormaterNom {
}
