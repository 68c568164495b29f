// Stand-in for the app packer's marker class a.does.not.Exists2 (named only in dead branches).
package a.does.not;

public class Exists2 {
}
