package data;

/**
 * Data of one classification's detail screen; ClassifyDetailActivity holds one from creation.
 */
public class ClassifyData {
}
