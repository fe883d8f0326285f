package mivemex.aprender.lsm.Fragments.Vocabulary;

/**
 * One word of a lesson's vocabulary, as VocabularyAdapter shows it.
 */
public class VocabularyItem {

    private String word;

    public VocabularyItem(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}
