/*
 * Base for drawable game pieces that sit on a grid cell. The constructor loads an image from the
 * classpath under /imagens/ and records its size. It converts the cell column and row to pixels by
 * multiplying by the game's block width. Subclasses supply per-tick updating and drawing.
 */
package jogo;

import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.ImageIcon;

public abstract class Elemento {
  protected JogoTimer jogo;
  protected Image icone;
  protected String imagemNome;
  protected int largura;
  protected int altura;
  protected int posX;
  protected int posY;
  protected int matColuna;
  protected int matLinha;
  protected int velocidade;

  public Elemento(JogoTimer pai, String imagem, int mx, int my) {
    jogo = pai;
    this.imagemNome = imagem;
    this.icone = carregarImagem(this.imagemNome);
    this.largura = icone.getWidth(null);
    this.altura = icone.getHeight(null);
    this.posX = mx * jogo.larguraBloco;
    this.posY = my * jogo.larguraBloco;
    this.matColuna = mx;
    this.matLinha = my;
    // Speed equals one block, so each step moves exactly one grid cell.
    this.velocidade = jogo.larguraBloco;
  }

  public abstract void atualizar();

  public abstract void desenhar(Graphics2D g);

  public final Image carregarImagem(String imagem) {
    return new ImageIcon(this.getClass().getResource("/imagens/" + imagem)).getImage();
  }
}
