// An R8-merged lambda class under the name LoadingImageView calls (new m_2(1, view)): kind 1, the
// one the code gives, is LoadingImageView's next animation frame, as androidx.activity.j_2's kind 4
// (the view drawn again).
package androidx.emoji2.text;

public final class m_2 extends androidx.activity.j_2 {
    public m_2(int kind, Object target) {
        super(kind, target);
    }
}
