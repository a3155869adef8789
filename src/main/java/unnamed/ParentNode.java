package unnamed;

/** Something device nodes hang under. */
public interface ParentNode {
}
