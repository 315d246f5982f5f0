package melmevan.listener.element;

/**
 * Element de masque de saisie d'un champ (WidgetArgument.setPatternElements). Aucun membre n'est
 * encore utilise dans le depot.
 */
public class PatternElement {
}
