// Stand-in for the app packer's marker class a.does.not.Exists0 (named only in dead branches).
package a.does.not;

public class Exists0 {
}
