// Stand-in for the multi-type item entity base of the ldy.com.baserecyclerview adapter library
// (shrunk name c.a_2). Items carry their own type; the multi-type adapter a_2 reads it through its a(int).
package ldy.com.baserecyclerview.c;

public class a_2 {
}
